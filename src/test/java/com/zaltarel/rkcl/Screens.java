/*
 * Shared by the test classes. open builds an activity through create, start and resume and runs
 * its queued work, and idle moves the main looper's clock. next, row and text read started intents
 * and shown views.
 */
package com.zaltarel.rkcl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test helpers: start a screen as the app does, let time pass, read what a screen shows.
 */
final class Screens {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // idle(0) runs the tasks posted during setup without advancing time.
        idle(0);
        return activity;
    }

    /**
     * Screens that read GetLessonID get it here as an int extra.
     */
    static <T extends Activity> T open(Class<T> screen, int lessonId) {
        return open(screen, new Intent().putExtra("GetLessonID", lessonId));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen that from started, which must be of class expected. */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        // Consumes the intent. A screen that started nothing gives null, which fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns a fresh row inflated by the adapter, not one of the list's shown children.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
