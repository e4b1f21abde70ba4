/*
 * Fills a list with multiple-choice questions, one row per question with four radio options.
 * Clicking an option saves its index for that question through DatabaseHandler. It then grades the
 * clicked option's text against the question's answer letter and locks the other options. When a
 * row is drawn, the saved selection for Set_Id is read back by position to check and lock the row
 * again.
 */
package com.zaltarel.rkcl;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OMR_Adapter extends BaseAdapter {

    public Activity activity;
    /**
     * Questions in list order. Each position indexes both this list and the stored list read in
     * getView.
     */
    private List<OMR_Question_Paper_Class> data;
    private LayoutInflater inflater = null;
    public DatabaseHandler DB;
    /**
     * Replaced on every getView call with a fresh read for Set_Id.
     */
    private List<OMR_Question_Paper_Class> Stored;
    ArrayList<Integer> Record;
    int Set_Id = 0;

    /**
     * set_Id picks which stored set is read back to restore selections when rows are drawn.
     */
    public OMR_Adapter(Activity Activity, List<OMR_Question_Paper_Class> questions, int set_Id) {
        activity = Activity;
        Set_Id = set_Id;
        data = questions;
        DB = new DatabaseHandler(this.activity);
        Record = new ArrayList<>();
        // Each adapter keeps the inflater of its own activity.
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list still gives one row, so getView can show the not-found message. getView
        // tests data, not position, to detect this case.
        if (data.size() <= 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {

        // No item object is exposed; row content is read straight from data by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup parent) {
        View view;
        // A new row is inflated on every call and the passed-in vi is not used. Each row therefore
        // starts with fresh listeners and all options enabled before the saved state is applied.
        view = inflater.inflate(R.layout.omr_paper_row, null);
        TextView Question_Number = view.findViewById(R.id.Question_Number);
        TextView Question = view.findViewById(R.id.OMR_Question);
        final RadioButton rb1 = view.findViewById(R.id.Answer1);
        final RadioButton rb2 = view.findViewById(R.id.Answer2);
        final RadioButton rb3 = view.findViewById(R.id.Answer3);
        final RadioButton rb4 = view.findViewById(R.id.Answer4);

        // Returns before any listener is set or data is read, since data.get(position) would throw
        // on the empty list.
        if (data.size() <= 0) {
            Question.setText("Data Not Found !");
            return view;
        }

        // Each option listener saves its index (1 to 4) before grading. It then disables the other
        // three, so the answer cannot be changed in this row; the clicked option stays enabled.
        // position is captured per row, so the listener acts on the question this row was built
        // for.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DB.UpDateSelectedAnswer1(data.get(position).Id, 1);
                CheckAnswer(data.get(position).Answer, rb1.getText().toString(), position);
                rb2.setEnabled(false);
                rb3.setEnabled(false);
                rb4.setEnabled(false);
            }
        });


        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DB.UpDateSelectedAnswer1(data.get(position).Id, 2);
                CheckAnswer(data.get(position).Answer, rb2.getText().toString(), position);
                rb1.setEnabled(false);
                rb3.setEnabled(false);
                rb4.setEnabled(false);
            }
        });

        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DB.UpDateSelectedAnswer1(data.get(position).Id, 3);
                CheckAnswer(data.get(position).Answer, rb3.getText().toString(), position);
                rb1.setEnabled(false);
                rb2.setEnabled(false);
                rb4.setEnabled(false);
            }
        });

        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DB.UpDateSelectedAnswer1(data.get(position).Id, 4);
                CheckAnswer(data.get(position).Answer, rb4.getText().toString(), position);
                rb1.setEnabled(false);
                rb2.setEnabled(false);
                rb3.setEnabled(false);
            }
        });

        Question_Number.setText(String.valueOf(data.get(position).Question_Id));
        Question.setText(data.get(position).Question);
        Question_Number.setTypeface(Utils.Mangal);
        Question.setTypeface(Utils.Mangal);
        // The listeners read the button text at click time, so the option text set here is what
        // CheckAnswer compares.
        rb1.setText(data.get(position).Answer1);
        rb2.setText(data.get(position).Answer2);
        rb3.setText(data.get(position).Answer3);
        rb4.setText(data.get(position).Answer4);
        rb1.setTypeface(Utils.Mangal);
        rb2.setTypeface(Utils.Mangal);
        rb3.setTypeface(Utils.Mangal);
        rb4.setTypeface(Utils.Mangal);

        // Restore the previously stored selection and lock the other options
        Stored = DB.GetReadQuestion1(Set_Id);
        // Stored is paired with data by index, so it must hold at least position+1 entries in the
        // same question order; otherwise get throws IndexOutOfBoundsException.
        int SelectedAnswer = Stored.get(position).Selected_Answer;

        // Values outside 1 to 4 match no case and leave the row unchecked with all options open.
        // Example: a stored 3 checks rb3 and disables rb1, rb2 and rb4.
        switch (SelectedAnswer) {
            case 1:
                rb1.setChecked(true);
                rb2.setEnabled(false);
                rb3.setEnabled(false);
                rb4.setEnabled(false);
                break;

            case 2:
                rb2.setChecked(true);
                rb1.setEnabled(false);
                rb2.setEnabled(true);
                rb3.setEnabled(false);
                rb4.setEnabled(false);
                break;

            case 3:
                rb3.setChecked(true);
                rb1.setEnabled(false);
                rb2.setEnabled(false);
                rb3.setEnabled(true);
                rb4.setEnabled(false);
                break;

            case 4:
                rb4.setChecked(true);
                rb1.setEnabled(false);
                rb2.setEnabled(false);
                rb3.setEnabled(false);
                rb4.setEnabled(true);
                break;
        }

        return view;
    }

    /**
     * Maps the answer letter to its option text and compares that with the clicked option's text,
     * storing 1 for a match and 2 otherwise. Example: Answer "b" with Answer2 "Paris": clicking
     * rb2, whose text is "Paris", stores 1, and clicking rb1 stores 2. Letters other than a to d
     * leave Main_Answer empty, so only an empty option text would match.
     */
    private void CheckAnswer(String Answer, String User_Answer, int Position) {
        String Main_Answer = "";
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

        // Matching is by text, not by option index.
        if (Main_Answer.equals(User_Answer)) {
            DB.UpDateUserAnswer1(data.get(Position).Id, 1);
        } else {
            DB.UpDateUserAnswer1(data.get(Position).Id, 2);
        }
    }
}
