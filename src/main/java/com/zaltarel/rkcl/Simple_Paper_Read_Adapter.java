/*
 * Lists questions read-only, each with a "View Answer" label that, when tapped, is replaced by the
 * correct option's text. Rows are recycled through a ViewHolder kept in the view tag. Every
 * getView call also builds and loads a new interstitial ad. Taps on questions whose Id is a
 * multiple of 5 show that ad instead of the answer while it is loaded.
 */
package com.zaltarel.rkcl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Simple_Paper_Read_Adapter extends BaseAdapter {

    public Activity activity;
    InterstitialAd interstitialAd;
    private List<OMR_Question_Paper_Class> data;
    private LayoutInflater inflater = null;
    /**
     * Shared scratch value: SetAnswer writes it and the click handler reads it right after, so it
     * only has meaning between those two steps.
     */
    String Main_Answer = "";

    public Simple_Paper_Read_Adapter(Activity Activity, List<OMR_Question_Paper_Class> questions) {
        activity = Activity;
        data = questions;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One placeholder row stands in for an empty list.
        if (data.size() <= 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Position serves as both item and id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Runs on every row bind, so each call replaces interstitialAd with a new, loading ad.
        // Every click handler reads the field, so it sees the newest ad.
        LoadInterstitialAd();
        ViewHolder holder;
        // A null convertView means a new row: inflate it and cache its views in a ViewHolder tag.
        // Otherwise reuse the cached views.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.read_question_row, null);
            holder = new ViewHolder();
            holder.question_Number = vi.findViewById(R.id.question_Number);
            holder.question = vi.findViewById(R.id.question);
            holder.simple_Question_Answer = vi.findViewById(R.id.answer);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // On empty data only the question text is set, and no click listener is added.
        if (data.size() <= 0) {
            holder.question.setText("Data Not Found !");
        } else {
            holder.question_Number.setText(String.valueOf(data.get(position).Question_Id));
            holder.question.setText(data.get(position).Question);
            // Reset to the label on each bind, because a recycled row may still show an answer
            // revealed for another question.
            holder.simple_Question_Answer.setText("View Answer");
            holder.question_Number.setTypeface(Utils.Mangal);
            holder.question.setTypeface(Utils.Mangal);
            holder.simple_Question_Answer.setTypeface(Utils.Mangal);
            ViewHolder finalHolder = holder;
            holder.simple_Question_Answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every fifth question shows an interstitial ad instead of the answer when one is ready
                    if (data.get(position).Id % 5 == 0) {
                        // Example: for Id 10 with a loaded ad, the ad shows and the label stays
                        // unchanged, so the answer appears only on a tap when no ad is loaded. For
                        // Id 7, the answer shows at once.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            SetAnswer(position);
                            finalHolder.simple_Question_Answer.setText(Main_Answer);
                            finalHolder.simple_Question_Answer.setTypeface(Utils.Mangal);
                        }
                    } else {
                        SetAnswer(position);
                        finalHolder.simple_Question_Answer.setText(Main_Answer);
                        finalHolder.simple_Question_Answer.setTypeface(Utils.Mangal);
                    }
                }
            });
        }
        return vi;
    }

    /**
     * Maps the letter a to d in Answer to Answer1 to Answer4. Any other letter leaves Main_Answer
     * unchanged, keeping the text from the previous call or the initial empty string.
     */
    private void SetAnswer(int Position) {
        String Answer = data.get(Position).Answer;
        switch (Answer) {
            case "a":
                Main_Answer = data.get(Position).Answer1;
                break;

            case "b":
                Main_Answer = data.get(Position).Answer2;
                break;

            case "c":
                Main_Answer = data.get(Position).Answer3;
                break;

            case "d":
                Main_Answer = data.get(Position).Answer4;
                break;
        }
    }

    /**
     * The ad unit id comes from a string resource. The listener reloads with the same request when
     * the ad closes, so another ad can be ready for the next multiple-of-5 tap.
     */
    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.Simple_Paper_Read_Question_Interstitial_ad));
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
                interstitialAd.loadAd(ReadQuestionAdRequest);
            }
        });
    }

    /**
     * Stored in each row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView question_Number, question, simple_Question_Answer;
    }
}
