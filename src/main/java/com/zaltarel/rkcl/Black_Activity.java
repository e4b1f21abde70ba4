/*
 * Shows the progress layout, requests an ad into its native express ad view, and animates five
 * circular progress bars from 0 to fixed targets of 77, 35, 50, 65 and 80. All five animations are
 * started one after another in onCreate. Each bar's listener writes the current value as the bar's
 * title while it animates, and sets the subtitle "% complete" when it finishes.
 */
package com.zaltarel.rkcl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Black_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress);

        // The ad is requested before the bars start animating; the ad view must exist in the
        // progress layout or findViewById returns null.
        LoadAdView();



        // Declared final so the anonymous listeners below can refer to their own bar.
        final CircularProgressBar c1 = findViewById(R.id.circularprogressbar1);
        final CircularProgressBar c2 = findViewById(R.id.progress1);
        final CircularProgressBar c3 = findViewById(R.id.progress2);
        final CircularProgressBar c4 = findViewById(R.id.progress3);
        final CircularProgressBar c5 = findViewById(R.id.progress4);
        // Counts from 0 to 77, so the title ends at "77" and the subtitle then reads "% complete".
        c1.animateProgressTo(0, 77, new CircularProgressBar.ProgressAnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int progress) {
                // Concatenating with "" turns the int progress into the title string.
                c1.setTitle(""+progress);

            }

            @Override
            public void onAnimationFinish() {
                // Set only once the animation ends, so the subtitle stays unchanged while the
                // numbers count up.
                c1.setSubTitle("% complete");

            }
        });

        c2.animateProgressTo(0, 35, new CircularProgressBar.ProgressAnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int progress) {
                c2.setTitle(""+progress);

            }

            @Override
            public void onAnimationFinish() {
                c2.setSubTitle("% complete");

            }
        });

        c3.animateProgressTo(0, 50, new CircularProgressBar.ProgressAnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int progress) {
                c3.setTitle(""+progress);

            }

            @Override
            public void onAnimationFinish() {
                c3.setSubTitle("% complete");

            }
        });

        c4.animateProgressTo(0, 65, new CircularProgressBar.ProgressAnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int progress) {
                c4.setTitle(""+progress);

            }

            @Override
            public void onAnimationFinish() {
                c4.setSubTitle("% complete");

            }
        });




        c5.animateProgressTo(0, 80, new CircularProgressBar.ProgressAnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int progress) {
                c5.setTitle(""+progress);

            }

            @Override
            public void onAnimationFinish() {
                c5.setSubTitle("% complete");

            }
        });


    }
    /**
     * Builds an AdRequest with default settings and loads it into the record_Ad_View ad view; a
     * null view from findViewById would make loadAd throw.
     */
    private void LoadAdView() {
        final NativeExpressAdView recordAd = findViewById(R.id.record_Ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        recordAd.loadAd(adRequest);
    }


}
