/*
 * Holds the lesson chosen on the previous screen and sends the user back to it. onCreate hides
 * both answer boxes, then SetData reads the GetLessonID, GetLessonName and GetLessonDes extras. On
 * back, GoBackActivity reopens Fragment2ToActivity with those same three values under the same
 * keys, with a fade.
 */
package com.zaltarel.rkcl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

public class Activity_StartQuiz extends AppCompatActivity {

    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    Animation animation;

    RelativeLayout right_Answer_Dialog_Box;
    RelativeLayout rong_Answer_Dialog_Box;
    Toolbar toolbar;



    /*****************************************************************************************
     **************************************     Paper Quiz     *************************************
     *****************************************************************************************/

    DatabaseHandler DB;

    List<AllPaperQuestion> allPaperQuestions;
    ListView question_Read_ListView;
    int Set_ID = 0;
    String GetLessonName = "";
    String GetLessonDes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_quiz);

        // GONE rather than INVISIBLE, so the hidden boxes take no layout space until shown.
        rong_Answer_Dialog_Box = findViewById(R.id.rong_Answer_Dialog_Box);
        rong_Answer_Dialog_Box.setVisibility(View.GONE);

        right_Answer_Dialog_Box = findViewById(R.id.right_Answer_Dialog_Box);
        right_Answer_Dialog_Box.setVisibility(View.GONE);

        SetData();

    }

    /*****************************************************************************************
     **************************************     Animation     *************************************
     *****************************************************************************************/

    private void SetRongAnswerDialogBoxAnimation() {

        // Loads the rong_answer_dialod_box animation, attaches it to right_Answer_Dialog_Box and
        // starts it at once.
        animation = AnimationUtils.loadAnimation(this, R.anim.rong_answer_dialod_box);
        right_Answer_Dialog_Box.setAnimation(animation);

        animation.start();

    }

    private void SetRightAnswerDialogBoxAnimation() {

        animation = AnimationUtils.loadAnimation(this, R.anim.rong_answer_dialod_box);
        right_Answer_Dialog_Box.setAnimation(animation);

        animation.start();

    }

    /*****************************************************************************************
     **************************************     Read Data     ***************************
     *****************************************************************************************/

    private void SetData() {

        // Assumes the extras bundle exists; a missing key gives 0 for the ID and null for the name
        // or description.
        Bundle bundle = getIntent().getExtras();

        Set_ID = bundle.getInt("GetLessonID");
        GetLessonName = bundle.getString("GetLessonName");
        GetLessonDes = bundle.getString("GetLessonDes");

    }

    /*****************************************************************************************
     **************************************     Go Back Activity     ***************************
     *****************************************************************************************/

    private void GoBackActivity() {

        // Passes back the three keys read in SetData, so the lesson screen receives this lesson's
        // ID, name and description.
        Intent intent = new Intent(this, Fragment2ToActivity.class);

        intent.putExtra("GetLessonID", Set_ID);
        intent.putExtra("GetLessonName", GetLessonName);
        intent.putExtra("GetLessonDes", GetLessonDes);
        // This screen is finished and the lesson screen started; the transition call after
        // startActivity applies a fade-in and fade-out to that switch.
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    public void onBackPressed() {

        // Back reopens the lesson screen through GoBackActivity.
        GoBackActivity();
        finish();
        super.onBackPressed();
    }
}
