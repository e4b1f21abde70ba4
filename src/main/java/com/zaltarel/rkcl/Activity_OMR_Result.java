/*
 * Shows the score for one finished OMR set and stores it. onCreate reads the Total_Time and Set_ID
 * extras and loads that set's questions. CountRecord then tallies them, SetRecord shows the
 * tallies, and SaveRecord stores them, on first creation only. Both later steps read the counters,
 * so CountRecord must run first.
 */
package com.zaltarel.rkcl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

public class Activity_OMR_Result extends AppCompatActivity {

    DatabaseHandler DB;

    List<OMR_Question_Paper_Class> Questions;
    TextView Correct_Txt, Incorrect_Txt, Skip_Txt, Time_Txt;

    /**
     * Counters start at 0, and only CountRecord increments them, once per onCreate.
     */
    int total_Correct = 0, total_In_Correct = 0, total_Skip = 0, total_Time = 0, selected_All_Answer = 0;

    int Set_ID = 0, TotalPercentage = 0;

    ColorDatabaseHandler DB_Record;

    Record Record_Object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr_result);

        DB = new DatabaseHandler(this);
        DB_Record = new ColorDatabaseHandler(this);

        // getInt returns 0 for a missing key, so a missing Set_ID loads set 0.
        Bundle bundle = getIntent().getExtras();

        total_Time = bundle.getInt("Total_Time");
        Set_ID = bundle.getInt("Set_ID");

        Questions = DB.GetReadQuestion1(Set_ID);

        Correct_Txt = findViewById(R.id.correct);
        Incorrect_Txt = findViewById(R.id.incorrect);
        Skip_Txt = findViewById(R.id.skip);
        Time_Txt = findViewById(R.id.time);

        LoadNativeAd();

        CountRecord();

        SetRecord();

        // A screen rebuilt after a configuration change has saved state, and its attempt is
        // already stored.
        if (savedInstanceState == null) {
            SaveRecord();
        }

    }

    private void CountRecord() {

        for (int i = 0; i < Questions.size(); i++) {

            // User_Answer 0 is a skip, 1 is correct and 2 is incorrect; any other non-zero value
            // counts only in selected_All_Answer. For example, answers 1, 2, 0, 3 give 3 answered,
            // 1 correct, 1 incorrect and 1 skipped.
            if (Questions.get(i).User_Answer != 0) {

                selected_All_Answer++;

                if (Questions.get(i).User_Answer == 1) {

                    total_Correct++;

                } else if (Questions.get(i).User_Answer == 2) {

                    total_In_Correct++;
                }
            } else {

                total_Skip++;

            }

        }

    }

    private void SetRecord() {
        Correct_Txt.setText(String.valueOf(total_Correct));
        Incorrect_Txt.setText(String.valueOf(total_In_Correct));
        Skip_Txt.setText(String.valueOf(total_Skip));
        // Time is shown as the raw number received in Total_Time, with no unit conversion.
        Time_Txt.setText(String.valueOf(total_Time));

        Correct_Txt.setTypeface(Utils.Mangal);
        Incorrect_Txt.setTypeface(Utils.Mangal);
        Skip_Txt.setTypeface(Utils.Mangal);
        Time_Txt.setTypeface(Utils.Mangal);

    }

    private void SaveRecord() {

        DB_Record.AddRecord(total_Correct, total_In_Correct, total_Skip, total_Time);
        // Divides by the number of questions in the set, and integer division truncates. For
        // example, 2 correct of 3 gives 200 / 3 = 66. A set with no questions gives 0.
        TotalPercentage = Questions.size() > 0 ? (total_Correct * 100) / Questions.size() : 0;
        DB_Record.UpdatePercentage(Set_ID, TotalPercentage);

        // Adds this attempt to the stored totals and writes them to record 1: for example, 10
        // stored correct plus 3 now saves 13.
        Record_Object = DB_Record.GetRecord();

        int Total_Correct = Record_Object.Correct + total_Correct;
        int Total_InCorrect = Record_Object.InCorrect + total_In_Correct;

        DB_Record.UpdateRecord(1, Total_Correct, Total_InCorrect);

    }

    private void LoadNativeAd() {

        NativeExpressAdView nativeExpressAdView = findViewById(R.id.record_Ad_View);

        AdRequest adRequest = new AdRequest.Builder().build();
        nativeExpressAdView.loadAd(adRequest);

    }
}
