/*
 * Lists the lessons returned by ColorDatabaseHandler.GetAllLesson and opens Fragment2ToActivity
 * for the tapped one, passing its Id, name and description as extras. A tap first copies the
 * lesson into the GetLesson fields. GoNextActivity then reads those fields, either straight away
 * or from the interstitial's close callback. Lessons with an even Id show the interstitial when
 * one is loaded, so the fields must still hold the tapped lesson when the ad is dismissed.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Fragment2 extends Fragment {

    View view;
    ListView AllLessonList;
    List<AllLesson> allLessons;
    int GetLessonID;
    String GetLessonName, GetLessonDes;
    ColorDatabaseHandler DB;
    InterstitialAd interstitialAd;
    App app;
    /**
     * Set in onAttach and used for runOnUiThread and the fade transition, so both rely on the
     * fragment being attached.
     */
    FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment2, container, false);

        AllLessonList = view.findViewById(R.id.AllLessonList);
        DB = new ColorDatabaseHandler(getActivity());
        // allLessons is read before the adapter is built from it, so a list position in the click
        // handler indexes straight into this list.
        allLessons = DB.GetAllLesson();

        // Must follow the inflate above, because LoadInterstitialAdView finds the banner through
        // the view field.
        LoadInterstitialAdView();
        RefreshData();

        AllLessonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                GetLessonID = allLessons.get(i).Id;
                GetLessonName = allLessons.get(i).Lesson_Name;
                GetLessonDes = allLessons.get(i).Lesson_Des;

                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Example: a lesson with Id 4 and a loaded ad shows the ad and opens only
                        // after it closes. Id 4 with no ad loaded yet, or Id 3, opens at once.
                        if(GetLessonID%2==0){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                GoNextActivity();
                            }
                        }else{
                            GoNextActivity();
                        }
                    }
                });
            }
        });
        return view;
    }

    private void RefreshData() {
        AllLessonList.setAdapter(new AllLessonAdapter(getActivity(), allLessons));
    }

    private void GoNextActivity() {
        Intent intent = new Intent(getActivity(), Fragment2ToActivity.class);
        intent.putExtra("GetLessonID", GetLessonID);
        intent.putExtra("GetLessonName", GetLessonName);
        intent.putExtra("GetLessonDes", GetLessonDes);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    private void LoadInterstitialAdView(){
        AdView mAdView = view.findViewById(R.id.fragment2_Bottom_ad);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.fragment2_Interstitial_ad));

        final AdRequest LessonAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(LessonAdRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                GoNextActivity();
                // Requests a fresh ad with the same request after each close, so a later even-Id
                // tap can show an ad again once this load completes.
                interstitialAd.loadAd(LessonAdRequest);
            }
        });

        // The same AdRequest object also loads the bottom banner.
        mAdView.loadAd(LessonAdRequest);
    }

}
