/*
 * Lists the questions of one set, read by the GetLessonID extra, with a bottom banner ad, and
 * marks that set complete in ColorDatabaseHandler each time the screen opens. A single 60-second
 * countdown reloads the banner when it ends. Back, Up and onDestroy cancel it, so onCreate must
 * start it before any of these can run.
 */
package com.zaltarel.rkcl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Activity_Simple_Question_Read extends AppCompatActivity {

    ListView Simple_question_Read;

    DatabaseHandler DB;
    ColorDatabaseHandler DB_Color;

    List<OMR_Question_Paper_Class> simple_Paper;

    int Set_ID = 0;
    String GetLessonName = "";
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_question_read);

        Simple_question_Read = findViewById(R.id.simple_Question_View);

        LoadBannerAd();

        SetCountDownTimer();

        SetDataOnListView();

    }

    private void SetDataOnListView() {

        // Set ID For User
        Set_ID = getIntent().getExtras().getInt("GetLessonID");

        DB = new DatabaseHandler(this);
        DB_Color = new ColorDatabaseHandler(this);

        simple_Paper = DB.GetReadQuestion1(Set_ID);

        Simple_Paper_Read_Adapter adapter = new Simple_Paper_Read_Adapter(this, simple_Paper);

        Simple_question_Read.setAdapter(adapter);

        // Runs on every open, after the list is built, so viewing the set counts as completing it;
        // repeat opens write the same value 1 again.
        DB_Color.UpdateComplete(Set_ID, 1);

    }

    private void LoadBannerAd() {

        AdView mAdView = findViewById(R.id.Simple_Paper_Read_Question_Bottom_Banner_ad);
        AdRequest ReadQuestionAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(ReadQuestionAdRequest);

    }

    private void SetCountDownTimer() {

        // 60000 ms with 1000 ms ticks; only onFinish acts, reloading the banner once, as nothing
        // restarts this countdown.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                LoadBannerAd();
            }
        }.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Cancelling first keeps a pending onFinish from requesting an ad after the screen
                // is closed.
                countDownTimer.cancel();
                finish();
                return true;
        }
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
