/*
 * Shows the paper passed in by Fragment3's extras, name and description, under a banner ad and an
 * up-arrow toolbar. Its Start button opens Activity_Simple_Question_Read with the paper Id.
 * onCreate looks up the four views first, because SetLessonData and setLayoutAnimations write into
 * them. Up and back both close the screen, and Start closes it after launching the reader.
 */
package com.zaltarel.rkcl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Fragment3ToActivity extends AppCompatActivity {

    TextView lessonName, lessonDes;
    ImageView lessonLogo;
    Button start_btn;
    /**
     * Remains 0 when no extras arrive, and that 0 is what Start passes on.
     */
    int GetLessonID;
    String GetLessonName, GetLessonDes;
    Animation animation, animation1;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment3toactivity);

        lessonLogo = findViewById(R.id.lessonLogo);
        lessonName = findViewById(R.id.lessonName);
        lessonDes = findViewById(R.id.lessonDes);
        start_btn = findViewById(R.id.start_btn);

        LoadBannerAd();
        SetLessonData();
        setLayoutAnimations();
        SetToolbar();

        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent simple_Read = new Intent(Fragment3ToActivity.this, Activity_Simple_Question_Read.class);
                simple_Read.putExtra("GetLessonID", GetLessonID);
                startActivity(simple_Read);
                // Finishing after startActivity removes this screen from the back stack, so back
                // from the reader returns to the screen beneath it.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    private void SetToolbar() {
        // Toolbar
        toolbar = findViewById(R.id.my_toolbar);
        this.setSupportActionBar(toolbar);
        // Blanks the activity title so the toolbar carries no text.
        this.setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void setLayoutAnimations() {
        //  Animation
        animation1 = AnimationUtils.loadAnimation(this, R.anim.layout_up1);
        animation = AnimationUtils.loadAnimation(this, R.anim.move);
        // The button animates with layout_up1, while the logo, name and description share a single
        // move animation instance.
        start_btn.setAnimation(animation1);
        lessonLogo.setAnimation(animation);
        lessonName.setAnimation(animation);
        lessonDes.setAnimation(animation);
        animation1.start();
    }

    private void SetLessonData() {
        Bundle extras = getIntent().getExtras();
        // If the intent has no extras, the fields keep their defaults and the text views keep
        // whatever the layout sets.
        if (extras != null) {
            GetLessonID = extras.getInt("GetLessonID");
            GetLessonName = extras.getString("GetLessonName");
            GetLessonDes = extras.getString("GetLessonDes");
            lessonName.setText(GetLessonName);
            lessonDes.setText(GetLessonDes);
        }
    }

    private void LoadBannerAd() {
        //Bottom Banner Ad
        AdView mAdView = findViewById(R.id.Fragment_3_To_Activity_Bottom_Banner_ad);
        AdRequest Fragment3ToActivityAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(Fragment3ToActivityAdRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the up arrow enabled in SetToolbar by closing this screen rather than
            // navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
