package com.zaltarel.rkcl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows the branded text for two seconds, then opens the home screen.
 */
public class Activity_Splash extends AppCompatActivity {

    Typeface volterounded_bold;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // The font file must exist at assets/font/volterounded_bold.otf, or creating the typeface
        // fails.
        volterounded_bold = Typeface.createFromAsset(getAssets(), "font/volterounded_bold.otf");


        TextView user_select_language_logo = findViewById(R.id.user_select_language_logo);
        TextView company = findViewById(R.id.company);
        TextView provide = findViewById(R.id.provide);

        // Html.fromHtml turns each font tag into a coloured span, so each part of the name gets
        // its own colour.
        String company_Color = "<font color = #ffffff>ExampleDev</font><font color = #69CCE2>Apps</font>";
        company.setText(Html.fromHtml(company_Color));

        String logo_color = "<font color = #ffffff>RS</font><font color = #f4ba0c>-</font><font color = #69CCE2>CIT</font>";
        user_select_language_logo.setText(Html.fromHtml(logo_color));

        user_select_language_logo.setTypeface(volterounded_bold);
        company.setTypeface(volterounded_bold);
        provide.setTypeface(volterounded_bold);

        // Runs for 2000 ms. onTick is empty, so only onFinish matters.
        countDownTimer = new CountDownTimer(2000, 1000){


            /**

             * This method will be invoked on finishing or expiring of the time period.

             */

            @Override

            public void onFinish() {

                //Intent to start new activity

                Intent intent=new Intent(Activity_Splash.this, Activity_HomeGK.class);

                startActivity(intent);

                // Removes the splash from the back stack. overridePendingTransition must follow
                // startActivity and finish to take effect.
                finish();



                /**Here we call android pre-defined activity transition.

                 * R.anim.fade_in :- makes the activity appear from nothing, by increasing

                 * its visibility from invisible to visible state.

                 * R.anim.fade_out :- makes the activity disappear to nothing, by

                 * decreasing its visibility from visible to invisible state.

                 */

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);



            }

            @Override

            public void onTick(long l) {

            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        // A splash left early, with back, no longer opens the home screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
