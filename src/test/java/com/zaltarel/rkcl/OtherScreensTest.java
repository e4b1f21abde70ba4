/*
 * Covers the quiz screen's back button, the progress bar animations, and InternetConnectivity's
 * network and speed checks. Robolectric shadows fake the networks and the received bytes.
 */
package com.zaltarel.rkcl;

import static com.zaltarel.rkcl.Screens.idle;
import static com.zaltarel.rkcl.Screens.next;
import static com.zaltarel.rkcl.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void startQuizBackReopensTheSameLesson() {
        // The lesson id, name and description travel as extras, so the test can check that back
        // passes the same three on.
        Intent lesson = new Intent().putExtra("GetLessonID", 7).putExtra("GetLessonName", "एग्जाम  7")
                .putExtra("GetLessonDes", "शीट, टेबल, डेटाबेस, फाइल");
        Activity_StartQuiz quiz = open(Activity_StartQuiz.class, lesson);
        // Neither answer box shows before any answer is given.
        assertEquals(View.GONE, quiz.findViewById(R.id.rong_Answer_Dialog_Box).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.right_Answer_Dialog_Box).getVisibility());

        quiz.onBackPressed();
        Intent back = next(quiz, Fragment2ToActivity.class);
        assertEquals(7, back.getIntExtra("GetLessonID", 0));
        assertEquals("एग्जाम  7", back.getStringExtra("GetLessonName"));
        assertEquals("शीट, टेबल, डेटाबेस, फाइल", back.getStringExtra("GetLessonDes"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void progressBarsAnimateToTheirTargets() {
        Black_Activity screen = open(Black_Activity.class, new Intent());
        // After 500 ms the first bar's title, read as a number, must be strictly between 0 and its
        // target of 77, so the bar is still animating.
        CircularProgressBar first = (CircularProgressBar) screen.findViewById(R.id.circularprogressbar1);
        idle(500);
        assertTrue(Integer.parseInt(first.title) > 0 && Integer.parseInt(first.title) < 77);
        // The subtitle is still empty while the animation runs.
        assertEquals("", first.subTitle);

        // 2.5 s in total lets every bar reach its target. Each bar then shows its target as the
        // title and the completion subtitle.
        idle(2000);
        int[] bars = {R.id.circularprogressbar1, R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4};
        String[] targets = {"77", "35", "50", "65", "80"};
        for (int i = 0; i < bars.length; i++) {
            CircularProgressBar bar = (CircularProgressBar) screen.findViewById(bars[i]);
            assertEquals(targets[i], bar.title);
            assertEquals("% complete", bar.subTitle);
        }
    }

    /**
     * Robolectric lists a wifi and a mobile network without type names: each is replaced here with
     * one named as Android names it, beside an ethernet one, and only connectedType is connected.
     */
    private static boolean availableWith(String connectedType) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        String[] names = {"WIFI", "MOBILE", "ETHERNET"};
        for (int i = 0; i < types.length; i++) {
            // The arguments are the detailed state, the type, subtype 0, available, and then a
            // state that is connected only for the named type.
            NetworkInfo network = ShadowNetworkInfo.newInstance(null, types[i], 0, true,
                    names[i].equals(connectedType) ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            // newInstance takes no type name, so the name is set through reflection.
            ReflectionHelpers.setField(network, "mTypeName", names[i]);
            connectivity.setNetworkInfo(types[i], network);
        }
        // The shadows stay installed on the application's service, so each call replaces the
        // networks set by the last one.
        return InternetConnectivity.getInstance(context).isNetworkAvailable();
    }

    @Test
    public void networkIsAvailableOnWifiAndSpeedCountsKilobytesSinceTheLastCall() {
        assertTrue(availableWith("WIFI"));

        // The first call only records 2,048,000 bytes. 2,150,400 bytes later is 102,400 more,
        // which divided by 1024 gives 100.
        ShadowTrafficStats.setTotalRxBytes(2048000);
        InternetConnectivity.CheckSpeed();
        ShadowTrafficStats.setTotalRxBytes(2150400);
        assertEquals(100, InternetConnectivity.CheckSpeed());
        // With no bytes received since the last call, this call gives 0.
        assertEquals(0, InternetConnectivity.CheckSpeed());
    }

    @Test
    public void networkCountsOnlyAConnectedWifiOrMobile() {
        // Only a connected wifi or mobile network counts. A connected ethernet network and no
        // connection at all both give false.
        assertTrue(availableWith("MOBILE"));
        assertFalse(availableWith("ETHERNET"));
        assertFalse(availableWith(null));
    }
}
