/*
 * Hosts the main screen: a drawer with its toggle, a bottom navigation whose tabs come from the
 * server, and a main_content area. That area shows either one fragment or views inflated straight
 * into it. onCreate wires the views, then two requests fill in the tabs and drawer settings and
 * store the remote configuration. Tab picks go through showTab and drawer picks through
 * onNavigationItemSelected; both end in showScreen or start another activity. tabScreen and
 * mergedScreen map menu ids to fresh fragments, and the static methods let listener objects call
 * back into an instance.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tornevo.core.R;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.ApiClient;
import app.billing.ui.AppConfig;
import app.billing.ui.BillingManager;
import app.bridge2.DelegateWrapper;
import app.dispatch3.ActionDispatcher;
import com.tornevo.core.fragment.CoursesFragment;
import com.tornevo.core.fragment.CurrentAffairsFragment;
import com.tornevo.core.fragment.LiveCoursesFragment;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.MyCoursesFragment;
import com.tornevo.core.fragment.PurchaseFragment;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.TilesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.prism.example.PrismKitExample;
// Updates, downloads, offline video, crop, version check
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.tornevo.core.dialog.AppUpdateDialog;
import com.tornevo.core.fragment.DownloadsFragment;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.model.ApiVersionModel;
import com.tornevo.core.model.TilesModel;
import java.util.ArrayList;
import app.billing.ui.ApiVersionStore;
import app.billing.ui.TilesConfigHelper;
import app.config.AppConstants;
import app.dispatch2.ActivityContextHolder;
import app.dispatch2.MultiTypeHandler;
import us.zoom.proguard.MeetingComponents;

/** The launcher: bottom navigation for the main tabs, and a drawer with one item per screen of the program. */
public class MainActivity extends CustomAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // The theme must supply an action bar, or this call throws a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState runs after the listener is added and home-up is enabled, so the toggle's icon
        // matches the drawer's current state.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        // Only the home tab exists until the settings answer arrives, so without that answer home
        // stays alone in the bar.
        bottomNavigation.getMenu().add(0, R.id.nav_home, 0, R.string.nav_home).setIcon(R.drawable.ic_bottom_nav_home);
        // Backend client, payments, polls and dialogs: the server's tab list replaces the menu, HOME first
        ApiClient.getInstance().getChannelApi().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                // Anything but a successful answer with data leaves the tabs and drawer as they
                // are. The empty onFailure means nothing changes on a network error either.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    new DelegateWrapper(MainActivity.this, 0).setupBottomNavigation(bottomNavigation,
                            response.body().data.bottomNavigation);
                    // Updates and version check: the drawer's tiles and the APIs' versions
                    onSettings(call, response);
                }
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
            }
        });
        // Courses and payments: the remote configuration that the payment sheet and the class opener read
        ApiClient.getInstance().getChannelApi().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // The data is stored as JSON text under AppConfig.CONFIGURATION. apply updates
                    // the in-memory preferences at once and writes to disk in the background.
                    getSharedPreferences(AppConfig.PREFS, MODE_PRIVATE).edit()
                            .putString(AppConfig.CONFIGURATION, new Gson().toJson(response.body().data)).apply();
                }
            }

            @Override
            public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
            }
        });
        // Courses and payments: a tab opens the screen of its type, HOME the home content
        bottomNavigation.setOnItemSelectedListener(tab -> showTab(tab.getItemId()));
        // Live classes: the daily study reminder runs while the app does (its settings WAKE_, SLEEP_, REMINDER_*)
        startService(new Intent(this, com.tornevo.core.service.TimerService.class));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer; other items go to
        // the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes first, whatever the item then does.
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        // Courses and payments: the home content, and the course screens that no tab type opens
        if (id == R.id.nav_home) {
            // null asks showScreen for the home content: main_content is cleared and the fragment
            // shown there is removed.
            showScreen(null);
        }
        if (id == R.id.nav_study_material) {
            showScreen(new MaterialFragment());
        }
        // the bottom navigation holds at most five tabs: my purchases stays reachable from here
        if (id == R.id.nav_my_purchases) {
            // This reuses tabScreen, so the drawer item and the tab open the same kind of screen.
            showScreen(tabScreen(R.id.bottom_nav_my_purchases));
        }
        if (id == R.id.nav_current_affairs) {
            showScreen(new CurrentAffairsFragment());
        }
        if (id == R.id.nav_daily_current_affairs) {
            showScreen(new LiveCoursesFragment());
        }
        if (id == R.id.nav_all_courses) {
            startActivity(new Intent(this, CourseActivity.class));
        }
        if (id == R.id.nav_courses_by_category) {
            startActivity(new Intent(this, CategorizedCourseActivity.class));
        }
        if (id == R.id.nav_featured_courses) {
            startActivity(new Intent(this, ExampurStyleCourseActivity.class));
        }
        // Courses and payments: the YouTube key's quota check, a test's terms
        if (id == R.id.nav_youtube) {
            showScreen(new com.tornevo.core.fragment.YoutubeFragment());
        }
        if (id == R.id.nav_test_terms) {
            showScreen(new com.tornevo.core.fragment.DetailFragment());
        }

        // Test series, tests, quizzes, creating a test: the screens that no tab type opens
        if (id == R.id.nav_live_tests) {
            showScreen(new com.tornevo.core.fragment.MockTestPasswordFragment());
        }
        if (id == R.id.nav_quizzes) {
            showScreen(new com.tornevo.core.fragment.QuizReportFragment());
        }
        if (id == R.id.nav_create_test) {
            showScreen(new com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion());
        }

        // Live classes: the chat rooms of the user's courses
        if (id == R.id.nav_course_chat) {
            // No roomId extra is given, so FolderCourseChatActivity lists the rooms instead of
            // opening one.
            startActivity(new Intent(this, FolderCourseChatActivity.class));
        }

        // Updates, downloads, offline video, crop: the screens of the DOWNLOADS and PROFILE tabs, and the app update
        if (id == R.id.nav_downloads) {
            showScreen(new DownloadsFragment());
        }
        if (id == R.id.nav_profile) {
            showScreen(new ProfileFragment());
        }
        if (id == R.id.nav_app_update) {
            // AppUpdateDialog is created for this activity and runs its check straight away.
            new AppUpdateDialog(this).check();
        }

        // App side, merged classes: the lists that page as they are scrolled, and the special exams,
        // profile status and test terms screens (u3.b_2)
        Fragment merged = mergedScreen(id);
        if (merged != null) {
            showScreen(merged);
        }

        // Prism UI kit
        if (id == R.id.nav_prism_kit) {
            // This draws into main_content directly; the next showScreen clears those views.
            PrismKitExample.show(findViewById(R.id.main_content));
        }

        // Backend client, payments, polls and dialogs
        if (id == R.id.nav_play_purchase) {
            // BillingManager gets this activity in both of its parameters.
            new BillingManager(this, this).launchPurchaseFlow();
        }

        // Meeting screen, service and launch
        if (id == R.id.nav_meeting) {
            // The meeting is launched with empty strings for both text arguments and an empty
            // Bundle.
            MeetingComponents.INSTANCE.getInstance().getMeetingCtrl().launchMeeting("", "", new Bundle());
        }

        // Subscription
        if (id == R.id.nav_subscription) {
            com.belrozo.videobox.billing.SubscriptionScreen.show(this, findViewById(R.id.main_content));
        }

        // Meeting SDK's screens and services: the conference screen's share viewer (selector)
        if (id == R.id.nav_share_selector) {
            startActivity(new android.content.Intent(this, com.belrozo.videobox.conference.ui.ZmConfActivity.class));
        }

        // Meeting SDK's screens and services: the multitasking container, its bottom sheet opened once laid out
        if (id == R.id.nav_multitasking) {
            android.view.ViewGroup content = findViewById(R.id.main_content);
            // Whatever was in main_content is cleared, so the inflated page becomes child 0, which
            // the cast below relies on.
            content.removeAllViews();
            getLayoutInflater().inflate(R.layout.zm_multitasking_page, content);
            us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer sheet =
                    (us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer) content.getChildAt(0);
            // post delays openBottomSheet until the queued layout of the new page has run.
            sheet.post(sheet::openBottomSheet);
        }

        // Meeting SDK's screens and services: the phone tab (banner and fax history)
        if (id == R.id.nav_phone) {
            com.belrozo.videobox.view.sip.phonetab.PhoneTabPage.show(this, findViewById(R.id.main_content));
        }

        // Meeting SDK's screens and services: the phone setting's call-out label picker (phone: SimpleActivity)
        if (id == R.id.nav_call_out_label) {
            // The label picker is shown in the caller that SimpleActivity.callerIn builds for this
            // activity, with 0 and an empty string as its other arguments.
            com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallOutSelectLabelFragment.showInActivity(
                    com.belrozo.videobox.SimpleActivity.callerIn(this), 0, "");
        }

        // Meeting SDK's screens and services: the report-problem type picker (no feature or type chosen yet)
        if (id == R.id.nav_report_problem) {
            // The arguments 0, 0 and -1 are passed to show as they stand.
            com.belrozo.videobox.fragment.DiagnosticsProblemFragment.show(
                    com.belrozo.videobox.SimpleActivity.callerIn(this), 0, 0, -1);
        }

        // Meeting SDK's screens and services: subscription screen B
        if (id == R.id.nav_subscription_b) {
            // This is the same call as the subscription item, with the extra true argument.
            com.belrozo.videobox.billing.SubscriptionScreen.show(this, findViewById(R.id.main_content), true);
        }

        // Meeting SDK's screens and services: my profile (the link to a 1:1 chat with me)
        if (id == R.id.nav_my_profile) {
            com.belrozo.videobox.vm.MyProfilePage.show(this, findViewById(R.id.main_content));
        }

        // In-client apps: the launcher, in ZappAppActivity
        if (id == R.id.nav_apps) {
            Bundle arguments = new Bundle();
            // The launcher page is requested for the PT_INST instance, with the two remaining
            // fields null.
            arguments.putParcelable("ZAPP_START_ARGUMENTS", new us.zoom.proguard.ZappStartArguments(
                    us.zoom.zapp.data.ZappAppInst.PT_INST, us.zoom.zapp.data.ZappStartPageType.LAUNCHER_PAGE, null, null));
            us.zoom.zapp.fragment.ZappAppActivity.Companion.startFragment(
                    this, us.zoom.zapp.fragment.ZappLauncherFragment.class.getName(), arguments, 0, 0);
        }

        // Chat: the bookmarks, the latest chat's pinned messages (in SimpleActivity), the chat-apps contact picker
        if (id == R.id.nav_bookmarks) {
            com.belrozo.videobox.SimpleActivity.show(this, us.zoom.zimmsg.chats.MMBookmarkFragment.class.getName(), null);
        }
        if (id == R.id.nav_pinned_messages) {
            // getLatestSession can return null, and then the fragment is given a null sessionID.
            us.zoom.zmsg.ptapp.trigger.ZoomChatSession latest = us.zoom.proguard.IMMessengerProvider.getZoomMessenger().getLatestSession();
            com.belrozo.videobox.SimpleActivity.show(this, us.zoom.zimmsg.pinhistory.IMPinHistoryFragment.class.getName(),
                    us.zoom.proguard.BundleHelper.create("sessionID", latest == null ? null : latest.getSessionId()));
        }
        if (id == R.id.nav_contacts) {
            us.zoom.zimmsg.contacts.select.SelectChatAppsScreen.show(findViewById(R.id.main_content));
        }

        // Biometric lock
        if (id == R.id.nav_biometric_lock) {
            startActivity(new android.content.Intent(this, com.belrozo.videobox.signin.BiometricActivity.class));
        }

        // This always returns true, so the tapped item is marked selected even when it starts
        // another activity or changes nothing.
        return true;
    }

    // Courses and payments
    /** The screen of a bottom-navigation tab's type (its id as DelegateWrapper.setupBottomNavigation pins it). */
    private static Fragment tabScreen(int id) {
        // Each call builds a new fragment. The method returns null for ids with no screen, which
        // showTab treats as a tab that cannot be selected.
        if (id == R.id.bottom_nav_my_courses) {
            return new MyCoursesFragment();
        }
        if (id == R.id.bottom_nav_courses) {
            return new CoursesFragment();
        }
        if (id == R.id.bottom_nav_my_purchases) {
            return new PurchaseFragment();
        }
        // Test series, tests, quizzes, creating a test: the TEST_SERIES tab shows the test-series categories
        if (id == R.id.bottom_nav_test_series) {
            return new com.tornevo.core.fragment.TestSeriesCategoriesFragment();
        }

        // Updates, downloads, offline video, crop
        if (id == R.id.bottom_nav_downloads) {
            return new DownloadsFragment();
        }
        if (id == R.id.bottom_nav_profile) {
            return new ProfileFragment();
        }

        // App side, merged classes: the feed, free courses and job alerts
        if (id == R.id.bottom_nav_feed) {
            return new com.tornevo.core.fragment.FeedFragment();
        }
        if (id == R.id.bottom_nav_free_course) {
            return new com.tornevo.core.fragment.FolderCoursesFragment();
        }
        if (id == R.id.bottom_nav_job_alerts) {
            return new com.tornevo.core.fragment.JobNotificationFragment();
        }
        return null;
    }

    // App side, merged classes
    /** The screen of a drawer item of the merged classes' screens (the three tab types' screens too), or null. */
    private static Fragment mergedScreen(int id) {
        if (id == R.id.nav_feed) {
            // The feed, free-course and job-alert items reuse tabScreen, so the drawer and the
            // tabs open the same screen types.
            return tabScreen(R.id.bottom_nav_feed);
        }
        if (id == R.id.nav_free_courses) {
            return tabScreen(R.id.bottom_nav_free_course);
        }
        if (id == R.id.nav_job_alerts) {
            return tabScreen(R.id.bottom_nav_job_alerts);
        }
        if (id == R.id.nav_free_test_series) {
            return new com.tornevo.core.fragment.TestSeriesListFragment();
        }
        if (id == R.id.nav_all_live_classes) {
            return new com.tornevo.core.fragment.NavigationLiveClassFragment();
        }
        if (id == R.id.nav_recorded_classes) {
            return new com.tornevo.core.fragment.RecordedFragment();
        }
        if (id == R.id.nav_pdf_notes) {
            return new com.tornevo.core.fragment.PDFNotesFragment();
        }
        if (id == R.id.nav_store) {
            return new com.tornevo.core.fragment.StoreFragment();
        }
        if (id == R.id.nav_latest_quizzes) {
            return new com.tornevo.core.fragment.QuizFragment();
        }
        if (id == R.id.nav_special_exams) {
            return new com.tornevo.core.fragment.EPSpecialFragment();
        }
        if (id == R.id.nav_profile_status) {
            return new com.tornevo.core.fragment.UserStatusFragment();
        }
        if (id == R.id.nav_test_terms_page) {
            return new com.tornevo.core.fragment.TestTermsFragment();
        }
        return null;
    }

    /** Opens a tab's screen (HOME: the home content); a tab whose type has no screen stays unselected. */
    private boolean showTab(int id) {
        // Live classes: the TIMETABLE tab opens the timetable of the user's classes
        if (id == R.id.bottom_nav_timetable) {
            // The timetable is its own activity. Returning false keeps the previously selected tab
            // highlighted.
            startActivity(new Intent(this, TimeTableVideoActivity.class));
            return false;
        }
        Fragment screen = tabScreen(id);
        // Home has no fragment, so null with the home id still shows the home content; any other
        // unknown id is refused.
        if (screen == null && id != R.id.nav_home) {
            return false;
        }
        showScreen(screen);
        return true;
    }

    /** Shows a screen in the main content, or, given none, the home content. */
    private void showScreen(Fragment screen) {
        ((ViewGroup) findViewById(R.id.main_content)).removeAllViews();
        // The removeAllViews above first clears views that drawer items inflated straight into
        // main_content, so they do not stay under the fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This is the fragment now in main_content, looked up before the transaction changes it.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (screen != null) {
            transaction.replace(R.id.main_content, screen);
        } else if (shown != null) {
            transaction.remove(shown);
        }
        // commitNow applies the change before returning, so the next showScreen or
        // findFragmentById sees the new state.
        transaction.commitNow();
    }

    // Updates, downloads, offline video, crop, version check
    /**
     * The app settings' answer: the drawer is offered when the settings' tiles name several items
     * (TilesConfigHelper, from the TILES_CONFIG kept here); each API's version is kept (ApiVersionStore), and when
     * one is new the answer goes to the version check (MultiTypeHandler kind 6), which marks them seen and shows
     * its sheet, once.
     */
    private void onSettings(Call<TilesResponse> call, Response<TilesResponse> response) {
        TilesResponse.Data settings = response.body().data;
        SharedPreferences preferences = getSharedPreferences("padhle", MODE_PRIVATE);
        // commit returns after the write, so hasMultipleNavDrawerItems below reads the
        // TILES_CONFIG that was just stored.
        preferences.edit().putString("TILES_CONFIG", new Gson().toJson(new TilesModel(settings.navDrawer))).commit();
        boolean drawer = TilesConfigHelper.hasMultipleNavDrawerItems(preferences);
        // When the check fails, the drawer is locked shut and the home-up button is hidden, so the
        // drawer cannot be opened by swipe or button.
        drawerLayout.setDrawerLockMode(drawer ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getSupportActionBar().setDisplayHomeAsUpEnabled(drawer);
        ApiVersionStore versions = new ApiVersionStore(this);
        boolean changed = false;
        // A missing apiVersions list counts as empty, which leaves changed false.
        for (ApiVersionModel api : settings.apiVersions == null ? new ArrayList<ApiVersionModel>() : settings.apiVersions) {
            AppConstants.keys.add(api.getName());
            // The new version is saved before isVersionChanged asks about it. changed turns true
            // when any API reports a change; for example, three APIs with one changed gives true.
            versions.saveNewVersion(api.getName(), api.getNewVersion());
            changed |= versions.isVersionChanged(api.getName());
        }
        if (changed) {
            // The handler gets the original call and response, the same ones onResponse received.
            new MultiTypeHandler<TilesResponse>(new ActivityContextHolder(this), 6).onResponse(call, response);
        }
    }

    /** A plan picked for a course (ActionDispatcher, kind 11): the plan is kept and the course's payment sheet opens. */
    public static void onPlanSelected(MainActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        activity.openPaymentSheet(course, plan);
    }

    /** A course clicked in a list on this screen (ViewClickListener 16): its plan picker opens. */
    public static void onCourseClicked(MainActivity activity, CourseModel course, android.view.View view) {
        // The dispatcher carries this activity and the course, so the plan chosen in the picker
        // stays tied to them.
        activity.showPlans(course, new ActionDispatcher(11, activity, course));
    }

    /** The click handler of a pop-up that ViewClickListener names; no screen reaches it, so it does nothing here. */
    public static void onPopUpClicked(MainActivity activity, com.tornevo.core.model.PopUpModel popUp, android.view.View view) {
    }

    // App side, merged workers: a list a worker hands back (WorkerRunnable kind 27); no file says what the
    // start screen shows of it, so nothing changes here.
    public static void onListUpdated(MainActivity activity, java.util.List<?> list) {
    }
}
