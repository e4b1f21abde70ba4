/*
 * Lists the questions of one set, read from DatabaseHandler by the GetLessonID extra, under a
 * banner ad, alongside a repeating interstitial cycle. A 40-second countdown's onFinish calls
 * LoadInterstitialAd, which builds and loads a new interstitial; that ad's onAdClosed starts the
 * countdown again and reloads. onCreate starts the countdown first, since back, Up and onDestroy
 * all cancel countDownTimer.
 */
package com.zaltarel.rkcl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Activity_Read_Question extends AppCompatActivity {

    ListView question_Read_ListView;

    DatabaseHandler DB;

    List<OMR_Question_Paper_Class> allPaperQuestions;

    int Set_ID = 0;
    String GetLessonName = "";
    CountDownTimer countDownTimer;
    ColorDatabaseHandler Color_DB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_question);


        question_Read_ListView = findViewById(R.id.question_Read_ListView);

        LoadInterstitialAd();

        LoadBannerAd();

        SetCountDownTimer();

        SetDataOnListView();

    }

    private void SetDataOnListView() {

        // Set ID For User
        Set_ID = getIntent().getExtras().getInt("GetLessonID");

        DB = new DatabaseHandler(this);

        allPaperQuestions = DB.GetReadQuestion1(Set_ID);

        Simple_Paper_Read_Adapter adapter = new Simple_Paper_Read_Adapter(this, allPaperQuestions);

        question_Read_ListView.setAdapter(adapter);

    }

    private void LoadBannerAd() {

        AdView mAdView = findViewById(R.id.nativeAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void LoadInterstitialAd() {

        // Final so the anonymous listener can reach the ad and its request to reload after
        // closing.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Read_Question_Interstitial_ad));
        final AdRequest ReadQuestionAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(ReadQuestionAdRequest);

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Replaces countDownTimer with a new 40-second countdown, so later cancels act on
                // this one.
                SetCountDownTimer();
                interstitialAd.loadAd(ReadQuestionAdRequest);

            }


        });

    }

    private void SetCountDownTimer() {

        // 40000 ms in 1000 ms ticks; onTick does nothing, and only onFinish acts.
        countDownTimer = new CountDownTimer(40000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                LoadInterstitialAd();
            }
        }.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Cancelling before finish stops a pending onFinish from loading an ad after the
                // screen is left.
                countDownTimer.cancel();
                finish();
                return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        countDownTimer.cancel();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer however the screen closes, not only on back and Up.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
