/*
 * Drives the OMR flow end to end: the exam list, the answer sheet, its timer and the result
 * screen. After each step it checks what was stored by reading DatabaseHandler and
 * ColorDatabaseHandler afresh. The helpers below keep each test down to picks and submits.
 */
package com.zaltarel.rkcl;

import static com.zaltarel.rkcl.Screens.idle;
import static com.zaltarel.rkcl.Screens.next;
import static com.zaltarel.rkcl.Screens.open;
import static com.zaltarel.rkcl.Screens.row;
import static com.zaltarel.rkcl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmrTest {

    /**
     * Opens a new handler on each call and returns the stored question at index in the set's list,
     * so it sees what the sheet wrote.
     */
    private static OMR_Question_Paper_Class question(int set, int index) {
        return new DatabaseHandler(RuntimeEnvironment.getApplication()).GetReadQuestion1(set).get(index);
    }

    /**
     * Inflates a fresh row for position and clicks option on it. The row returned is the one
     * clicked, not the list's own child.
     */
    private static View pick(OMR_Activity sheet, int position, int option) {
        View row = row((ListView) sheet.findViewById(R.id.OMR_List_View), position);
        row.findViewById(option).performClick();
        return row;
    }

    /**
     * Submitting must finish the sheet, and the result screen is then built from the intent the
     * sheet started.
     */
    private static Activity_OMR_Result submit(OMR_Activity sheet) {
        sheet.findViewById(R.id.submit).performClick();
        assertTrue(sheet.isFinishing());
        return open(Activity_OMR_Result.class, next(sheet, Activity_OMR_Result.class));
    }

    @Test
    public void examListOpensTheTappedExamAndItsStartButtonOpensItsSheet() {
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        ListView exams = (ListView) home.findViewById(R.id.AllLessonList);
        assertEquals(20, exams.getAdapter().getCount());
        // Nothing has been submitted yet, so the first exam shows 0%.
        assertEquals("0%", text(row(exams, 0), R.id.Percentage));

        // Position 4 is the fifth exam: it is titled as exam 5, and its start button passes lesson
        // id 5.
        exams.performItemClick(null, 4, 4);
        Fragment2ToActivity exam = open(Fragment2ToActivity.class, next(home, Fragment2ToActivity.class));
        assertEquals("एग्जाम  5", text(exam, R.id.lessonName));
        assertEquals("क्रोम, फायरफॉक्स, सफारी", text(exam, R.id.lessonDes));

        exam.findViewById(R.id.start_btn).performClick();
        assertEquals(5, next(exam, OMR_Activity.class).getIntExtra("GetLessonID", 0));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void percentageColourFollowsItsRangeAndAnEmptyListSaysSo() {
        Fragment2ToActivity activity = open(Fragment2ToActivity.class, new Intent());
        // Pairs each boundary value with its expected colour. 0 and 101 get white, 1 to 20 get
        // color20, 21 to 50 get color50, 51 to 70 get color80, and 71 to 100 get color100.
        int[] percentages = {0, 1, 20, 21, 50, 51, 70, 71, 100, 101};
        int[] colours = {R.color.white, R.color.color20, R.color.color20, R.color.color50, R.color.color50,
                R.color.color80, R.color.color80, R.color.color100, R.color.color100, R.color.white};
        List<AllLesson> lessons = new ArrayList<>();
        for (int percentage : percentages) {
            lessons.add(new AllLesson("एग्जाम", "img13", "", String.valueOf(percentage), "#ffffff"));
        }
        AllLessonAdapter adapter = new AllLessonAdapter(activity, lessons);
        for (int i = 0; i < percentages.length; i++) {
            TextView percentage = (TextView) adapter.getView(i, null, null).findViewById(R.id.Percentage);
            assertEquals(percentages[i] + "%", percentage.getText().toString());
            assertEquals("at " + percentages[i], activity.getResources().getColor(colours[i]), percentage.getCurrentTextColor());
        }

        // An empty list still has one row, a placeholder saying that no data was found.
        AllLessonAdapter empty = new AllLessonAdapter(activity, new ArrayList<AllLesson>());
        assertEquals(1, empty.getCount());
        assertEquals("Data Not Found !", text(empty.getView(0, null, null), R.id.lesson_Name));
        // Set 21 has no questions, so the sheet shows the placeholder and submitting it reports 0
        // skipped.
        OMR_Activity emptySheet = open(OMR_Activity.class, 21);
        assertEquals("Data Not Found !", text(row((ListView) emptySheet.findViewById(R.id.OMR_List_View), 0), R.id.OMR_Question));
        assertEquals("0", text(submit(emptySheet), R.id.skip));
    }

    @Test
    public void sheetScoresARightPickLocksTheOtherOptionsAndSubmits() {
        OMR_Activity sheet = open(OMR_Activity.class, 2);
        assertEquals(3, ((ListView) sheet.findViewById(R.id.OMR_List_View)).getAdapter().getCount());
        // Right after opening, one second has already been counted off the 20 minutes.
        assertEquals("19:59", ((Button) sheet.findViewById(R.id.OMR_Timer)).getText().toString());

        View row = pick(sheet, 0, R.id.Answer4);
        assertEquals("इनमें से कौन-सा इनपुट डिवाइस है?", text(row, R.id.OMR_Question));
        assertEquals("की-बोर्ड", text(row, R.id.Answer4));
        assertNotNull(Utils.Mangal);
        assertSame(Utils.Mangal, ((TextView) row.findViewById(R.id.OMR_Question)).getTypeface());
        // A right pick stores User_Answer 1, and stores the chosen option number, here 4, in
        // Selected_Answer.
        assertEquals(1, question(2, 0).User_Answer);
        assertEquals(4, question(2, 0).Selected_Answer);
        // Once a row is answered, its other three options are disabled.
        assertFalse(row.findViewById(R.id.Answer1).isEnabled());
        assertFalse(row.findViewById(R.id.Answer2).isEnabled());
        assertFalse(row.findViewById(R.id.Answer3).isEnabled());

        // With one second counted at opening, 4 s more make the Total_Time extra 5.
        idle(4000);
        sheet.findViewById(R.id.submit).performClick();
        Intent result = next(sheet, Activity_OMR_Result.class);
        assertEquals(2, result.getIntExtra("Set_ID", 0));
        assertEquals(5, result.getIntExtra("Total_Time", 0));
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void wrongPickScoresTwoIsRestoredOnRedrawAndClearedOnReopen() {
        OMR_Activity sheet = open(OMR_Activity.class, 2);
        // A wrong pick stores User_Answer 2.
        pick(sheet, 1, R.id.Answer3);
        assertEquals(2, question(2, 1).User_Answer);

        // Building row 1 again restores the checked option from the stored answer, and only the
        // picked option stays enabled.
        View redrawn = row((ListView) sheet.findViewById(R.id.OMR_List_View), 1);
        assertTrue(((RadioButton) redrawn.findViewById(R.id.Answer3)).isChecked());
        assertTrue(redrawn.findViewById(R.id.Answer3).isEnabled());
        assertFalse(redrawn.findViewById(R.id.Answer1).isEnabled());
        assertFalse(redrawn.findViewById(R.id.Answer4).isEnabled());
        // Row 2 was never answered, so its options stay enabled.
        View untouched = row((ListView) sheet.findViewById(R.id.OMR_List_View), 2);
        assertTrue(untouched.findViewById(R.id.Answer1).isEnabled());

        // Opening the same set again resets its stored answers to 0.
        open(OMR_Activity.class, 2);
        assertEquals(0, question(2, 1).User_Answer);
        assertEquals(0, question(2, 1).Selected_Answer);
    }

    @Test
    public void resultCountsRightWrongAndSkippedAndStoresThePercentage() {
        // In set 3 one pick is right, one is wrong and one question is left blank. That gives
        // counts of 1, 1 and 1, and 1 right out of 3 is stored as 33.
        OMR_Activity sheet = open(OMR_Activity.class, 3);
        pick(sheet, 0, R.id.Answer3);
        pick(sheet, 1, R.id.Answer1);
        Activity_OMR_Result result = submit(sheet);

        assertEquals("1", text(result, R.id.correct));
        assertEquals("1", text(result, R.id.incorrect));
        assertEquals("1", text(result, R.id.skip));
        assertEquals("1", text(result, R.id.time));
        // The lesson list is indexed from 0, so set 3 sits at index 2.
        assertEquals("33", new ColorDatabaseHandler(result).GetAllLesson().get(2).Percentage);

        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        assertEquals("33%", text(row((ListView) home.findViewById(R.id.AllLessonList), 2), R.id.Percentage));
    }

    @Test
    public void recordKeepsRunningTotalsOverResults() {
        // The first sheet adds one right answer, and the second adds one right and one wrong, so
        // the totals reach 2 and 1.
        OMR_Activity first = open(OMR_Activity.class, 3);
        pick(first, 0, R.id.Answer3);
        submit(first);
        OMR_Activity second = open(OMR_Activity.class, 4);
        pick(second, 0, R.id.Answer2);
        pick(second, 1, R.id.Answer1);
        second.findViewById(R.id.submit).performClick();
        // Turning the result screen shows the same counts and stores nothing twice.
        Activity_OMR_Result turned = Robolectric.buildActivity(Activity_OMR_Result.class,
                next(second, Activity_OMR_Result.class)).setup().recreate().get();
        assertEquals("1", text(turned, R.id.incorrect));

        Record record = new ColorDatabaseHandler(second).GetRecord();
        // All results add into a single record row with id 1.
        assertEquals(1, record.ID);
        assertEquals(2, record.Correct);
        assertEquals(1, record.InCorrect);
    }

    @Test
    public void timerTurnsRedInTheLastMinuteAndStopsAtZero() {
        OMR_Activity sheet = open(OMR_Activity.class, 1);
        Button timer = (Button) sheet.findViewById(R.id.OMR_Timer);

        // 1138 s plus the second counted at opening leaves 61 s, shown as 01:01 and not yet red.
        idle(1138_000);
        assertEquals("01:01", timer.getText().toString());
        assertNotEquals(Color.RED, timer.getCurrentTextColor());
        // One more second leaves 60 s, and the text turns red.
        idle(1_000);
        assertEquals(Color.RED, timer.getCurrentTextColor());

        idle(60_000);
        assertEquals("00:00", timer.getText().toString());
        // A further minute past zero still shows 00:00, and Time_Second stays at the full 1200.
        idle(60_000);
        assertEquals("00:00", timer.getText().toString());
        assertEquals(1200, sheet.Time_Second);
    }
}
