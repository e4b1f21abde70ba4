/*
 * Finds the launcher and home classes from intents rather than naming them. It drives both through
 * Robolectric's lifecycle and main-looper clock, and prints each screen's texts instead of
 * asserting them.
 */
package com.zaltarel.rkcl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a user does, with Robolectric as its host: the manifest's launcher activity,
 * then, once the splash's 2 s have passed, the home screen it opens. Prints what the home screen
 * shows. Run it with the README's start command; surefire's default test names leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the manifest's launcher entry, so the run follows whatever
        // activity that entry names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the splash's views exist and its delayed work is
        // queued.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ": "
                + ((TextView) splash.findViewById(R.id.user_select_language_logo)).getText() + " / "
                + ((TextView) splash.findViewById(R.id.company)).getText());

        // Advancing the paused main looper by 2 s runs anything posted with a delay of up to 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This is null if the splash started nothing, and the next line then fails with a
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> homeClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        // Runs the tasks the home screen posted during setup, so its tabs and lists are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened " + homeClass.getSimpleName() + (splash.isFinishing() ? ", splash finished" : ""));

        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabLayout);
        System.out.print("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.print(" [" + tabs.getTabAt(i).getText() + "]");
        }
        System.out.println();

        System.out.println("Drawer:");
        printRows((ListView) home.findViewById(R.id.left_drawer), R.id.textViewName, 0);

        System.out.println("OMR exams (first rows):");
        printRows((ListView) home.findViewById(R.id.AllLessonList), R.id.lesson_Name, R.id.Percentage);
    }

    private static void printRows(ListView list, int nameId, int extraId) {
        // At most five rows are printed, or fewer if the adapter holds fewer.
        for (int i = 0; i < Math.min(5, list.getAdapter().getCount()); i++) {
            // A null convertView makes the adapter inflate a fresh row, so no ListView layout pass
            // is needed.
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(nameId)).getText()
                    + (extraId == 0 ? "" : "  " + ((TextView) row.findViewById(extraId)).getText()));
        }
    }
}
