/*
 * Checks the single-paper flow: the paper list on home's third tab, the paper screen and its start
 * button, and the reading screen that reveals answers. It also covers Simple_Paper_Read_Adapter's
 * answer keys and empty case, and Activity_Read_Question's exits.
 */
package com.zaltarel.rkcl;

import static com.zaltarel.rkcl.Screens.idle;
import static com.zaltarel.rkcl.Screens.next;
import static com.zaltarel.rkcl.Screens.open;
import static com.zaltarel.rkcl.Screens.row;
import static com.zaltarel.rkcl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePaperTest {

    @Test
    public void paperListOpensTheTappedPaperAndItsStartButtonOpensTheReading() {
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle(0);
        ListView papers = (ListView) home.findViewById(R.id.simple_Question_List_View);
        assertEquals(20, papers.getAdapter().getCount());

        // Position 6 is the seventh paper: it is titled as exam 7, and its start button passes
        // lesson id 7.
        papers.performItemClick(null, 6, 6);
        Fragment3ToActivity paper = open(Fragment3ToActivity.class, next(home, Fragment3ToActivity.class));
        assertEquals("एग्जाम  7", text(paper, R.id.lessonName));
        assertEquals("ऑपरेटिंग सिस्टम (operating system)", text(paper, R.id.lessonDes));

        paper.findViewById(R.id.start_btn).performClick();
        assertEquals(7, next(paper, Activity_Simple_Question_Read.class).getIntExtra("GetLessonID", 0));
        assertTrue(paper.isFinishing());
    }

    @Test
    public void readingShowsTheRightAnswerOnTapAndMarksThePaperComplete() {
        Activity_Simple_Question_Read reading = open(Activity_Simple_Question_Read.class, 5);
        ListView questions = (ListView) reading.findViewById(R.id.simple_Question_View);
        // Set 5 holds three questions.
        assertEquals(3, questions.getAdapter().getCount());

        View first = row(questions, 0);
        assertEquals("इनमें से कौन-सा वेब ब्राउज़र है?", text(first, R.id.question));
        // The answer stays hidden behind a label until it is tapped.
        assertEquals("View Answer", text(first, R.id.answer));
        first.findViewById(R.id.answer).performClick();
        assertEquals("फायरफॉक्स", text(first, R.id.answer));
        // Tapping marks paper 5, at index 4, with a Percentage of 1.
        assertEquals("1", new ColorDatabaseHandler(reading).GetSimplePaper().get(4).Percentage);
    }

    @Test
    public void answerFollowsEachKeyLetterAndAnEmptyListSaysSo() {
        // The activity only supplies a context for the adapter built below.
        Activity_StartQuiz activity = open(Activity_StartQuiz.class, 1);
        List<OMR_Question_Paper_Class> questions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Id 5 takes the every-fifth-question path, which shows the answer when no ad is ready.
            questions.add(new OMR_Question_Paper_Class(5 + i, 1, i + 1, "?", "A1", "A2", "A3", "A4", 0, "abcd".substring(i, i + 1), 0, 0));
        }
        Simple_Paper_Read_Adapter adapter = new Simple_Paper_Read_Adapter(activity, questions);
        // Key letters a to d select options 1 to 4, so tapping row i shows A1 to A4 in turn.
        for (int i = 0; i < 4; i++) {
            View row = adapter.getView(i, null, null);
            row.findViewById(R.id.answer).performClick();
            assertEquals("A" + (i + 1), text(row, R.id.answer));
        }

        // An empty list still has one row, which says that no data was found.
        Simple_Paper_Read_Adapter empty = new Simple_Paper_Read_Adapter(activity, new ArrayList<OMR_Question_Paper_Class>());
        assertEquals(1, empty.getCount());
        assertEquals("Data Not Found !", text(empty.getView(0, null, null), R.id.question));
    }

    @Test
    public void readQuestionsListsTheSetAndBackOrUpCancelsItsTimer() {
        // Set 1 lists three questions. Back and up must each cancel the countdown timer and finish
        // the screen.
        Activity_Read_Question back = open(Activity_Read_Question.class, 1);
        ListView questions = (ListView) back.findViewById(R.id.question_Read_ListView);
        assertEquals(3, questions.getAdapter().getCount());
        assertEquals("कंप्यूटर का जनक किसे कहा जाता है?", text(row(questions, 0), R.id.question));
        back.onBackPressed();
        // countDownTimer is read directly, and its shadow records whether cancel was called.
        assertTrue(shadowOf(back.countDownTimer).isCancelled());
        assertTrue(back.isFinishing());

        Activity_Read_Question up = open(Activity_Read_Question.class, 1);
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(shadowOf(up.countDownTimer).isCancelled());
        assertTrue(up.isFinishing());
    }
}
