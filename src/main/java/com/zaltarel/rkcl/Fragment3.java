/*
 * Lists the papers returned by ColorDatabaseHandler.GetSimplePaper through AllLessonReadAdapter
 * and opens Fragment3ToActivity for the tapped one, with its Id, name and description as extras. A
 * tap stores the paper in the GetLesson fields. For an even Id with an interstitial loaded, the ad
 * is shown and its close callback opens the next screen; otherwise it opens at once. The single
 * interstitial is created in LoadAd and reloaded after each close, so it can be ready again for a
 * later tap.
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

public class Fragment3 extends Fragment {

    View view;
    ListView simple_Question_List_View;
    ColorDatabaseHandler DB;
    List<AllLesson> allLessons;
    int GetLessonID;
    String GetLessonName, GetLessonDes;
    InterstitialAd interstitialAd;
    /**
     * Captured in onAttach; the click handler and GoNextActivity call into it, so they rely on the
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
        view = inflater.inflate(R.layout.fragment3, container, false);

        simple_Question_List_View = view.findViewById(R.id.simple_Question_List_View);
        DB = new ColorDatabaseHandler(getActivity());
        // Runs after the inflate because LoadAd finds the banner through the view field.
        LoadAd();
        allLessons = DB.GetSimplePaper();

        simple_Question_List_View.setAdapter(new AllLessonReadAdapter(getActivity(), allLessons));
        simple_Question_List_View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes allLessons directly, since the adapter was built from this
                // same list.
                GetLessonID = allLessons.get(i).Id;
                GetLessonName = allLessons.get(i).Lesson_Name;
                GetLessonDes = allLessons.get(i).Lesson_Des;

                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Example: Id 6 with a loaded ad shows the ad and opens on dismissal. Id 6
                        // before any ad has loaded, or Id 5, opens immediately.
                        if (GetLessonID % 2 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                GoNextActivity();
                            }
                        } else {
                            GoNextActivity();
                        }
                    }
                });
            }
        });

        return view;
    }

    private void LoadAd() {
        AdView mAdView = view.findViewById(R.id.fragment3_Bottom_ad);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.fragment3_Interstitial_ad));
        final AdRequest SimplePaperAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(SimplePaperAdRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The tapped lesson opens once its ad is dismissed.
                GoNextActivity();
                interstitialAd.loadAd(SimplePaperAdRequest);
            }
        });
        // The banner loads with the same AdRequest used for the interstitial.
        mAdView.loadAd(SimplePaperAdRequest);
    }

    private void GoNextActivity() {
        Intent intent = new Intent(getActivity(), Fragment3ToActivity.class);
        intent.putExtra("GetLessonID", GetLessonID);
        intent.putExtra("GetLessonName", GetLessonName);
        intent.putExtra("GetLessonDes", GetLessonDes);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
