// Stand-in for the ad service's listener (no ad service is used here; see README): since no ad
// ever loads, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
