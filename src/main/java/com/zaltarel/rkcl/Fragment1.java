/*
 * Shows a fragment screen with two styled message labels, a three-color text logo and a bottom
 * banner ad. onAttach saves the host activity, which onCreateView needs in order to load the font
 * from its assets. The banner is loaded last, after the inflated layout has been stored in the
 * view field.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Fragment1 extends Fragment{

    /**
     * Set in onAttach, which runs before onCreateView, so it is non-null when the font is loaded.
     */
    FragmentActivity activity;
    View view;
    Typeface volterounded_bold;
    ColorDatabaseHandler DB;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = getActivity();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment1, container, false);

        volterounded_bold = Typeface.createFromAsset(activity.getAssets(), "font/volterounded_bold.otf");

        TextView omr_Type_message = view.findViewById(R.id.omr_Type_message);
        TextView simple_Paper_Message = view.findViewById(R.id.simple_Paper_Message);

        omr_Type_message.setTypeface(volterounded_bold);
        simple_Paper_Message.setTypeface(volterounded_bold);

        TextView user_select_language_logo= view.findViewById(R.id.user_select_language_logo);

        String RS = "<font color = #ffffff>RS</font>";
        String hyphen = "<font color = #f4ba0c>-</font>";
        String CIT = "<font color = #69CCE2>CIT</font>";

        // Html.fromHtml merges the three font-tagged pieces into one styled text, with each part
        // in its own color.
        user_select_language_logo.setText(Html.fromHtml(RS+hyphen+CIT));
        user_select_language_logo.setTypeface(volterounded_bold);

        LoadBannerAd();
        return view;
    }

    private void LoadBannerAd() {
        // Looks up the ad in the layout held by the view field, so this works only after
        // onCreateView has assigned that field.
        AdView mAdView = view.findViewById(R.id.fragment1_Bottom_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
