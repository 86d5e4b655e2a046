package testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.AppConfig;

import backend.LocalBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.utils.UserPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does: from MainActivity's tabs and drawer items, against the local backend. */
public final class AppScreens {
    private AppScreens() {
    }

    /** The local backend with only the given rows, each "table {json}". */
    public static LocalBackend backend(String... rows) throws IOException {
        LocalBackend backend = LocalBackend.start();
        backend.clear();
        for (String row : rows) {
            backend.add(row.substring(0, row.indexOf(' ')), row.substring(row.indexOf(' ') + 1));
        }
        return backend;
    }

    public static void signIn(String userId) {
        // commit writes at once, so the id is there before the screen built next reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserPrefs.USER_ID, userId).commit();
    }

    /** Lets the main thread run the backend's answers until the condition holds (or two seconds pass). */
    public static void settle(BooleanSupplier done) {
        // At most 100 rounds of 20 ms, about two seconds. It never fails by itself, so callers
        // assert afterwards. An already true condition returns at once, without idling.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Answers from background threads are posted to the main looper and run only when it
            // is idled.
            ShadowLooper.idleMainLooper();
        }
    }

    /** MainActivity with the server's tabs in place, and the backend's newest configuration, if it has one, stored. */
    public static MainActivity main() {
        JsonArray configurations;
        try {
            configurations = LocalBackend.start().table("configuration");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The newest configuration is the last row. It goes through ConfigurationModel and Gson so
        // it can be compared as text with the stored one.
        String configuration = configurations.isEmpty() ? null
                : new Gson().toJson(new Gson().fromJson(configurations.get(configurations.size() - 1), ConfigurationModel.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // More than one tab shows the server's tabs have arrived.
        settle(() -> tabs.getMenu().size() > 1 && (configuration == null || configuration.equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).getString(AppConfig.CONFIGURATION, null))));
        return activity;
    }

    public static void openTab(MainActivity activity, int tabId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tabId);
    }

    /** Opens a drawer item; the activity it starts, if any, is built and returned, else MainActivity. */
    public static Activity openDrawerItem(MainActivity activity, int itemId) {
        // Calls the selection handler directly, as a drawer tap would.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return activity;
        }
        try {
            // Built with the started intent, so the new activity sees its extras.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen's list, once its rows have come, laid out. */
    public static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        // Screens without list_recycler are taken to have the list as the content's first view.
        // Anything else there throws ClassCastException.
        RecyclerView shown = list != null ? list : (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // If no rows come in two seconds, the list is laid out empty.
        settle(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1080, 1920);
        return shown;
    }

    /** The texts of the list's rows (a row's first text). */
    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, so an unlaid list gives an empty result.
            texts.add(firstText(list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Clicks the course of that row, then the plan of that place in its plan picker; returns the dialog it opens. */
    public static Dialog pickPlan(RecyclerView list, int row, int plan) {
        list.getChildAt(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, plan, plan);
        return ShadowDialog.getLatestDialog();
    }

    // Test series, tests, quizzes, creating a test

    /**
     * The host's part after a tap: the activity the screen started (waiting up to two seconds for the backend's
     * answer), built and shown; null if none was.
     */
    public static Activity next(Activity from) {
        // An array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // The intent is taken off the queue as soon as it is seen.
        settle(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) {
            return null;
        }
        try {
            return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class),
                    started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row of the list (once its rows have come) whose first text is the one given. */
    public static void tapRow(RecyclerView list, String text) {
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (firstText(list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                // Runs what the click posted before the caller looks at the screen.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The failure lists the rows shown, to tell a missing row from a misspelt one.
        throw new AssertionError("No row " + text + " in " + rows(list));
    }

    /**
     * Follows each first child down to a TextView. A first child that is neither a group nor a
     * TextView throws ClassCastException.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        return firstText(((android.view.ViewGroup) view).getChildAt(0));
    }
}
