/*
 * Runs a timed answer sheet for one paper set. It loads that set's questions into an OMR_Adapter
 * list and counts down on a button used as a clock. On submit it opens Activity_OMR_Result with
 * the elapsed seconds and the set Id. Submit cancels the timer, then either shows the
 * interstitial, if it has loaded, and lets its close callback open the result, or opens the result
 * at once.
 */
package com.zaltarel.rkcl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class OMR_Activity extends AppCompatActivity {

    ListView omr_ListView;
    Button submit, OMR_Timer;
    CountDownTimer countDownTimer;
    DatabaseHandler DB;
    List<OMR_Question_Paper_Class> Data;
    /**
     * mm and tt hold the displayed minutes and seconds; Time_Second counts ticks, which are
     * elapsed seconds, and is what the result screen receives.
     */
    int Set_ID = 0, mm, hh, Time_Second;
    int tt;
    String ri = "";
    Animation animation;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr);

        Time_Second=0;
        hh = 0;
        // Starting at 19 and 60 makes the first tick show 19:59, so the clock runs for 1200 ticks
        // in all.
        mm = 19;
        tt = 60;

        omr_ListView = findViewById(R.id.OMR_List_View);
        OMR_Timer = findViewById(R.id.OMR_Timer);
        submit = findViewById(R.id.submit);

        // The interstitial starts loading here, so submit can show it only if isLoaded() is true
        // by then.
        LoadAd();
        SetDataOnListView();
        SetCountDownTimer();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent result = new Intent(OMR_Activity.this, Activity_OMR_Result.class);
                    result.putExtra("Total_Time", Time_Second);
                    result.putExtra("Set_ID", Set_ID);
                    finish();
                    startActivity(result);
                }
            }
        });
    }

    private void SetDataOnListView() {
        // fetching the paper set number
        Bundle extras = getIntent().getExtras();
        // getExtras must not be null here, since getInt is called on it directly;
        // Fragment2ToActivity supplies GetLessonID.
        Set_ID = extras.getInt("GetLessonID");

        DB = new DatabaseHandler(this);
        // Both clearing calls run for this set before GetReadQuestion1, so the adapter is built
        // from rows read after them.
        DB.ClearAllSelectedAnswer1(Set_ID, 0);
        DB.ClearAllUserAnswer1(Set_ID, 0);
        Data = DB.GetReadQuestion1(Set_ID);
        OMR_Adapter adapter = new OMR_Adapter(this, Data, Set_ID);
        omr_ListView.setAdapter(adapter);
    }

    private void SetCountDownTimer() {
        // Ticks every 1000 ms for at most 1500000 ms, but the stop below cancels it at tick 1200
        // (Time_Second 1200), before that limit; onFinish does nothing.
        countDownTimer = new CountDownTimer(1500000, 1000) {
            public void onTick(long millisUntilFinished) {
                Time_Second = (Time_Second + 1);
                tt = (tt - 1);
                // tt runs from 59 down to 0, then wraps to 59 while mm drops by one. Starting
                // from 19 and 60, the 1140th tick (19 × 60) shows 01:00. The stop is tested
                // first, so the last minute ends at 00:00 and the timer stops there.
                if (mm == 0 && tt == 0) {
                    mm = 0;
                    tt = 0;
                    countDownTimer.cancel();
                } else if (tt < 0) {
                    mm = (mm - 1);
                    tt = 59;
                }
                // At 01:00 the clock turns red and starts the blink animation for the final
                // minute.
                if (mm == 1 && tt == 0) {
                    OMR_Timer.setTextColor(Color.RED);
                    animation = AnimationUtils.loadAnimation(OMR_Activity.this, R.anim.blink);
                    OMR_Timer.setAnimation(animation);
                    animation.start();
                }
                // Minutes get a leading zero only when seconds have one digit: mm 5 with tt 7
                // shows 05:07, while mm 5 with tt 30 shows 5:30.
                if (String.valueOf(tt).length() == 1) {
                    if (String.valueOf(mm).length() == 1) {
                        OMR_Timer.setText("0" + String.valueOf(mm) + ":0" + String.valueOf(tt));
                    } else {
                        OMR_Timer.setText(String.valueOf(mm) + ":0" + String.valueOf(tt));
                    }
                } else {
                    OMR_Timer.setText(String.valueOf(mm) + ":" + String.valueOf(tt));
                }
            }

            public void onFinish() {
            }
        }.start();
    }

    private void LoadAd() {
        AdView mAdView = findViewById(R.id.OmrAdView);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Omr_Interstitial_ad));
        final AdRequest OmrAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(OmrAdRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The close callback sends the same Total_Time and Set_ID extras as the direct
                // path in the submit listener.
                Intent result = new Intent(OMR_Activity.this, Activity_OMR_Result.class);
                result.putExtra("Total_Time", Time_Second);
                result.putExtra("Set_ID", Set_ID);
                finish();
                startActivity(result);
                interstitialAd.loadAd(OmrAdRequest);
            }
        });
        mAdView.loadAd(OmrAdRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the screen is left, with back as well as with submit.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
