/*
 * Loads three typefaces from the app's assets once when the application is created and copies them
 * into static Utils fields. Other code can then reuse the fonts without reloading them.
 */
package com.zaltarel.rkcl;

import android.app.Application;
import android.graphics.Typeface;

public class App extends Application {
    Typeface mangal;
    Typeface baloo;
    Typeface volterounded_bold;

    @Override
    public void onCreate() {
        super.onCreate();
        mangal = Typeface.createFromAsset(getAssets(),"font/mangal.ttf");
        baloo = Typeface.createFromAsset(getAssets(),"font/baloo_regular.ttf");
        volterounded_bold = Typeface.createFromAsset(getAssets(),"font/volterounded_bold.otf");
        // The Utils fields are only filled after onCreate runs, which the framework does before
        // any activity starts.
        Utils.Mangal = mangal;
        Utils.baloo = baloo;
        Utils.volterounded_bold = volterounded_bold;
    }
}
