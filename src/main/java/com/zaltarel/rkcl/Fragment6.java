/*
 * Builds the record tab by reading the stored record once and showing its right and wrong counts
 * as text.
 */
package com.zaltarel.rkcl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Record tab: the running totals of right and wrong answers over all OMR results.
 */
public class Fragment6 extends Fragment {

    View view;
    ColorDatabaseHandler DB;
    Record record;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment6, container, false);

        TextView record_Correct = view.findViewById(R.id.record_Correct);
        TextView record_InCorrect = view.findViewById(R.id.record_InCorrect);

        DB = new ColorDatabaseHandler(getActivity());
        // The record is read only when the view is created, so totals stored later show only after
        // the view is built again.
        record = DB.GetRecord();

        record_Correct.setText(String.valueOf(record.Correct));
        record_InCorrect.setText(String.valueOf(record.InCorrect));
        return view;
    }
}
