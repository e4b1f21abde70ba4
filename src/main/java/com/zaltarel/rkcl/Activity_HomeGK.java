/*
 * Runs the app's home screen: a toolbar, a four-tab ViewPager of fragments whose tab indicator
 * colour follows the page, and a navigation drawer with four actions (rate, share, more apps,
 * like). A drawer tap flows from selectItem to ShowAd to ViewItem. If the interstitial has loaded,
 * it is shown first and the action runs from the ad's onAdClosed; otherwise the action runs at
 * once. The field view_Item_Id is the state these steps share, carrying the chosen action across
 * the ad. onCreate calls LoadInterstitialAd before the drawer is wired, so interstitialAd is set
 * before ShowAd reads it.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_HomeGK extends AppCompatActivity {

    /**
     * The activity itself, used as the Context for the Toast and the package lookup in ViewItem.
     */
    Context context = this;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Read by getFacebookPageURL, which builds each Facebook link from this page URL or the page
     * ID below.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/ExampleDevApps";
    public static String FACEBOOK_PAGE_ID = "ExampleDevApps";
    public static String urlPrivacyPolicy = "http://www.exampledev.example/mobile-privacy-policy/";

    PagerAdapter pagerAdapter;

    /*****************************************************************************************
     **************************************     Toolbar   *************************************
     *****************************************************************************************/

    Toolbar toolbar;

    protected static final int RESULT_SPEECH = 1;
    int rowId = 0;

    /**
     * Index of the drawer action to run, 0 to 3. selectItem sets it, and both ShowAd's direct path
     * and the ad's onAdClosed read it, so it must keep the last choice until the ad is dismissed.
     */
    int view_Item_Id = 0;
    int navigationPosition = 0;

    /*****************************************************************************************
     **************************************     Drawer   *************************************
     *****************************************************************************************/

    private DrawerLayout mDrawerLayout;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private ListView mDrawerList;
    /**
     * Opened by ViewItem case 0; of the two developer links below, case 2 opens
     * CompanyMarketLink2.
     */
    private String RateUsLink = "https://play.google.com/store/apps/details?id=com.zaltarel.rkcl";
    private String CompanyMarketLink = "market://search?q=pub:ExampleDevApps";
    private String CompanyMarketLink2 = "http://play.google.com/store/apps/developer?id=ExampleDevApps";

    private String FeedbackEmail = "feedback@exampledev.example";

    ActionBarDrawerToggle mDrawerToggle;

    AdView mAdView;
    InterstitialAd interstitialAd;
    /**
     * Kept in a field so onAdClosed can reload the interstitial with the same request.
     */
    AdRequest NavigationAdRequest;

    /*****************************************************************************************
     **************************************     onCreate  ************************************
     *****************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homegk);

        /*****************************************************************************************
         **************************************     Toolbar   *************************************
         *****************************************************************************************/

        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // Clears the title so the toolbar shows none; mTitle and mDrawerTitle below copy this
        // empty title.
        setTitle("");

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        LoadInterstitialAd();

        // The order of addFragment calls sets the tab order: index 0 is the home tab and indexes 1
        // to 3 follow, which is what onPageScrolled below keys its colours on.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new Fragment1(), "होम");
        pagerAdapter.addFragment(new Fragment2(), "OMR पेपर");
        pagerAdapter.addFragment(new Fragment3(), "सिंगल पेपर");
        pagerAdapter.addFragment(new Fragment6(), "रिकॉर्ड");

        viewPager.setAdapter(pagerAdapter);

        // Links the tab strip to the pager, so tapping a tab turns the page and swiping selects
        // the matching tab.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the index of the leftmost visible page. Swiping from
                // page 0 to 1 keeps TabInd0 until page 1 fully arrives, while swiping back from 1
                // to 0 switches to TabInd0 as soon as page 0 enters. Positions above 3 leave the
                // colour unchanged.
                if (position == 0) {

                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.TabInd0));

                } else if (position == 1 || position == 2 || position == 3) {

                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.TabInd1));

                }
            }


            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });


        //Remove AutoFocus On Edit Text View
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //Drawer

        mTitle = mDrawerTitle = getTitle();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // Makes the toolbar the action bar, which getSupportActionBar below needs in order to
        // return non-null.
        setupToolbar();

        /*****************************************************************************************
         **************************************     Drawer *************************************
         *****************************************************************************************/

        // Navigation Drawer List

        DrawerItem[] drawerItem = new DrawerItem[4];

        // Each item's array index becomes the position passed to selectItem and must match the
        // case numbers in selectItem and ViewItem: 0 rate, 1 share, 2 more apps, 3 like.
        drawerItem[0] = new DrawerItem(R.drawable.rad_rate, "रेटिंग करें");
        drawerItem[1] = new DrawerItem(R.drawable.rad_share, "ऍप मित्र को भेजें");
        drawerItem[2] = new DrawerItem(R.drawable.rad_more_apps, "हमारी और ऐप्स");
        drawerItem[3] = new DrawerItem(R.drawable.rad_like, "लाइक करें");

        // For Home Button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // DrawerItem Adapter

        DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, drawerItem);

        // The custom adapter draws each DrawerItem row; taps go to DrawerItemClickListener, which
        // forwards the row position to selectItem.
        mDrawerList.setAdapter(adapter);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Needs mDrawerLayout and toolbar already assigned, as the toggle is built from both.
        setupDrawerToggle();
        // Registering the toggle as the drawer listener lets its icon animate as the drawer opens
        // and closes.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after saved state is restored, so the toggle icon matches whether the drawer came
        // back open or closed.
        mDrawerToggle.syncState();
    }

    void setupToolbar() {
        /**
         * Use the toolbar from the layout as the action bar,
         * so getSupportActionBar() returns it.
         */
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    void setupDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        /** This method syncs our hamburger/back arrow drawable with the drawer layout. */
        mDrawerToggle.syncState();
    }

    // Back navigation is disabled on the home screen
    @Override
    public void onBackPressed() {
    }

    /*****************************************************************************************
     **************************************     Drawer Features   ***************************
     *****************************************************************************************/

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position);
        }
    }

    /** Handles a drawer item selection and closes the drawer */
    private void selectItem(int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction();

        navigationPosition = position;

        // Positions 0 to 3 store the action in view_Item_Id before calling ShowAd, since the ad
        // path runs it later from that field; any other position runs nothing.
        switch (position) {
            case 0:
                // Rate Us
                view_Item_Id = 0;
                ShowAd(view_Item_Id);

                break;

            case 1:
                // Share
                view_Item_Id = 1;
                ShowAd(view_Item_Id);
                break;

            case 2:


                view_Item_Id = 2;
                ShowAd(view_Item_Id);

                // Google PlayStore
                break;
            case 3:

                // Like
                view_Item_Id = 3;

                ShowAd(view_Item_Id);
                break;

            default:
                break;
        }

        // Runs for every position, the default case included, so the drawer always closes after a
        // tap.
        mDrawerLayout.closeDrawers();
    }

    private void ShowAd(int View_Item_Id) {

        // A loaded ad is shown, and the action waits for onAdClosed. With no ad ready, whether
        // still loading or failed, the action runs at once. Either way the action is taken from
        // view_Item_Id.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();

        } else {

            ViewItem(view_Item_Id);
        }

    }

    private void ViewItem(int view_item_id) {

        switch (view_item_id) {

            case 0:
                // Rate Us
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RateUsLink)));

                break;

            case 1:
                // Share
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_app_subject));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_text));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
                break;

            // Opens the developer's store page through the web link, which the store app or a
            // browser can handle.
            case 2:

                // Google PlayStore
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CompanyMarketLink2)));
                break;
            case 3:

                // FaceBook
                try {

                    // startActivity throws when no installed app handles the URI; the catch turns
                    // that into a Toast instead of a crash.
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    String facebookUrl = getFacebookPageURL(context);
                    facebookIntent.setData(Uri.parse(facebookUrl));
                    startActivity(facebookIntent);

                } catch (Exception e) {
                    Toast.makeText(context, "No app found to run Facebook!", Toast.LENGTH_LONG).show();
                }

                break;


            default:
                break;
        }


    }

    private String getFacebookPageURL(Context context) {

        PackageManager packageManager = context.getPackageManager();

        try {

            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) {

                return "fb://facewebmodal/f?href=" + Activity_HomeGK.FACEBOOK_URL;

            } else
            // open page the old way
            {
                return "fb://page/" + Activity_HomeGK.FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return Activity_HomeGK.FACEBOOK_URL;
        }

    }

    /*****************************************************************************************
     **************************************     Interstitial AD   ***************************
     *****************************************************************************************/

    private void LoadInterstitialAd() {

        // Creates the interstitial and starts its first load with a unit ID from a string
        // resource; until loading finishes, isLoaded stays false and ShowAd runs actions directly.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Navigation_InterstitialAd));
        NavigationAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(NavigationAdRequest);

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Runs the drawer action that was waiting behind the ad, then reloads with the
                // saved request; taps made before that load completes skip the ad.
                ViewItem(view_Item_Id);

                interstitialAd.loadAd(NavigationAdRequest);

            }


        });

    }


}
