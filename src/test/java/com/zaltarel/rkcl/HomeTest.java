/*
 * Checks the splash screen, the home screen's tabs and indicator colour, the drawer's actions, the
 * record tab, and the back and up buttons. Each check runs through Robolectric with the Screens
 * helpers.
 */
package com.zaltarel.rkcl;

import static com.zaltarel.rkcl.Screens.idle;
import static com.zaltarel.rkcl.Screens.next;
import static com.zaltarel.rkcl.Screens.open;
import static com.zaltarel.rkcl.Screens.row;
import static com.zaltarel.rkcl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashShowsColouredLogoThenOpensHomeAfterTwoSeconds() {
        Activity_Splash splash = open(Activity_Splash.class, new Intent());
        Spanned logo = (Spanned) ((TextView) splash.findViewById(R.id.user_select_language_logo)).getText();
        ForegroundColorSpan[] colours = logo.getSpans(0, logo.length(), ForegroundColorSpan.class);
        assertEquals("RS-CIT", logo.toString());
        // The second span's colour is compared, so the logo must carry at least two spans.
        assertEquals(0xFFF4BA0C, colours[1].getForegroundColor());
        assertEquals("ExampleDevApps", text(splash, R.id.company));

        // At 1.9 s nothing has started yet. 100 ms more reaches 2 s, by which point home must have
        // been started and the splash finished.
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        next(splash, Activity_HomeGK.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeHasFourTabsAndTheIndicatorColourFollowsThePage() throws Exception {
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabLayout);
        String[] titles = {"होम", "OMR पेपर", "सिंगल पेपर", "रिकॉर्ड"};
        Class<?>[] pages = {Fragment1.class, Fragment2.class, Fragment3.class, Fragment6.class};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // pagerAdapter is read directly, so each tab's page class is checked in tab order.
            assertEquals(pages[i], home.pagerAdapter.getItem(i).getClass());
        }

        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        // Switching without a smooth scroll jumps straight to the page. The indicator takes
        // TabInd1 on page 2 and TabInd0 back on page 0.
        assertEquals(home.getResources().getColor(R.color.TabInd1), indicatorColour(tabs));
        pager.setCurrentItem(0, false);
        assertEquals(home.getResources().getColor(R.color.TabInd0), indicatorColour(tabs));
    }

    private static int indicatorColour(TabLayout tabs) throws Exception {
        // The tab strip is the TabLayout's first child, and its indicator paint is a private
        // field, so it is read by name through reflection.
        Field paint = tabs.getChildAt(0).getClass().getDeclaredField("selectedIndicatorPaint");
        paint.setAccessible(true);
        return ((Paint) paint.get(tabs.getChildAt(0))).getColor();
    }

    @Test
    public void drawerEntriesRunTheirActions() {
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        assertEquals("रेटिंग करें", text(row(drawer, 0), R.id.textViewName));

        // Drawer position 0 opens a view intent for the app's store page.
        Intent rate = clickDrawer(home, drawer, 0);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zaltarel.rkcl", rate.getDataString());

        // Position 1 wraps a send intent in a chooser, and the wrapped intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = clickDrawer(home, drawer, 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.send_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.share_app_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("http://play.google.com/store/apps/developer?id=ExampleDevApps", clickDrawer(home, drawer, 2).getDataString());

        // Without the Facebook app the web page opens; with it, the page in the app.
        assertEquals(Activity_HomeGK.FACEBOOK_URL, clickDrawer(home, drawer, 3).getDataString());
        // Installing a package under the social app's name in the shadow package manager switches
        // the same drawer entry to that app's own URL scheme.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(home.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=" + Activity_HomeGK.FACEBOOK_URL, clickDrawer(home, drawer, 3).getDataString());
    }

    private static Intent clickDrawer(Activity home, ListView drawer, int position) {
        // No row view is needed here, and the position doubles as the id.
        drawer.performItemClick(null, position, position);
        // Each call consumes the started intent, so successive clicks each read their own.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void recordTabShowsTheRunningTotals() {
        // Stores record totals of 7 and 4 under id 1 before home is built, so the record tab reads
        // them when its view is created.
        new ColorDatabaseHandler(RuntimeEnvironment.getApplication()).UpdateRecord(1, 7, 4);
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // idle(0) runs pending tasks, so the fourth page's view exists before its text is read.
        idle(0);

        assertEquals("7", text(home, R.id.record_Correct));
        assertEquals("4", text(home, R.id.record_InCorrect));
    }

    @Test
    public void upAndBackCloseDetailScreensButBackOnHomeDoesNothing() {
        Activity_HomeGK home = open(Activity_HomeGK.class, new Intent());
        // Pressing back on the home screen must leave it running.
        home.onBackPressed();
        assertFalse(home.isFinishing());

        Class<?>[] screens = {Fragment2ToActivity.class, Fragment3ToActivity.class, Activity_Simple_Question_Read.class};
        for (Class<?> screen : screens) {
            // Each detail screen opens with lesson id 1. A fresh instance is used for the back
            // check because up has already finished the first one.
            Activity up = open(screen.asSubclass(Activity.class), 1);
            assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(up.isFinishing());

            Activity back = open(screen.asSubclass(Activity.class), 1);
            back.onBackPressed();
            assertTrue(back.isFinishing());
        }
    }
}
