package com.tornevo.core.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.utils.UserPrefs;

import backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The host for ./start (not part of the test suite): boots MainActivity under Robolectric, opens the drawer
 * item or bottom-navigation tab named by -Dstart.item if given, prints the texts on screen and writes
 * target/screen.png. The device is signed in as the local backend's first user (sign-in is no job here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The first users row must carry id and phone; they are written before the activity starts
        // so it boots signed in.
        JsonObject user = LocalBackend.start().table("users").get(0).getAsJsonObject();
        RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.PREFS, 0).edit()
                .putString(UserPrefs.USER_ID, user.get("id").getAsString())
                .putString(UserPrefs.PHONE, user.get("phone").getAsString()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        android.app.Activity shown = controller.get();
        BottomNavigationView tabs = shown.findViewById(R.id.bottom_navigation);
        // The bottom tabs fill in from the backend's answer; without this wait find() could miss a
        // tab. It gives up after two seconds.
        settle(() -> tabs.getMenu().size() > 1);
        // An empty property shows the screen as it boots.
        String item = System.getProperty("start.item", "");
        if (!item.isEmpty()) {
            MenuItem chosen = find(((NavigationView) shown.findViewById(R.id.nav_view)).getMenu(), item);
            MenuItem tab = find(tabs.getMenu(), item);
            // A drawer item wins over a tab with the same title.
            if (chosen != null) {
                ((MainActivity) shown).onNavigationItemSelected(chosen);
            } else if (tab != null) {
                tabs.setSelectedItemId(tab.getItemId());
            } else {
                // An unknown name fails rather than silently showing the start screen.
                throw new IllegalArgumentException("No drawer item or tab " + item);
            }
            // The choice may start services or activities; running them here makes the printed
            // screen the one a device would end on.
            shown = host(shown);
        }
        // The condition is never true, so this always waits the full two seconds for late answers
        // before printing.
        settle(() -> false);
        System.out.println("== " + shown.getClass().getName() + " (" + shown.getTitle() + ")");
        View root = shown.getWindow().getDecorView();
        print(root);
        // Null when no biometric prompt is showing.
        android.hardware.biometrics.BiometricPrompt prompt = org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt != null) {
            // The system draws a biometric prompt over the screen; its texts are printed as it would show them
            System.out.println("== system biometric prompt");
            for (CharSequence text : new CharSequence[] {prompt.getTitle(), prompt.getSubtitle(), prompt.getDescription(), prompt.getNegativeButtonText()}) {
                if (text != null) {
                    System.out.println(text);
                }
            }
        }
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist under the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
    }

    /**
     * Matches titles ignoring case; the first match wins and null means none.
     */
    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equalsIgnoreCase(title)) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** Lets the main thread run the backend's answers until the condition holds or two seconds pass. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 20 ms make about two seconds. The condition is checked first, so an
        // already true one returns without idling.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The host's part after a tap: each service started runs its command (a started one again gets the new
     * command), and each activity opened is shown, in the order they were asked for; the last one that
     * stays open is returned.
     */
    private static android.app.Activity host(android.app.Activity shown) throws Exception {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
        int startId = 0;
        // Repeats while a round started any service or activity, since each can start more; ends
        // after a round that starts nothing.
        for (boolean more = true; more; ) {
            // Advances the clock a second so delayed posts run before collecting starts.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Robolectric hands the most recent start first
            java.util.LinkedList<android.content.Intent> started = new java.util.LinkedList<>();
            for (android.content.Intent service; (service = app.getNextStartedService()) != null; ) {
                // Adding to the front turns most-recent-first back into request order.
                started.addFirst(service);
            }
            for (android.content.Intent service : started) {
                String name = service.getComponent().getClassName();
                org.robolectric.android.controller.ServiceController<?> running = services.get(name);
                // One instance per class: a later intent for a running service becomes another
                // start command, not a new service.
                if (running == null) {
                    running = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), service).create();
                    services.put(name, running);
                }
                // Start ids count up from 1 across all services.
                running.withIntent(service).startCommand(0, ++startId);
                ShadowLooper.idleMainLooper();
            }
            more = !started.isEmpty();
            // The list is reused for the activities.
            started.clear();
            for (android.content.Intent next; (next = app.getNextStartedActivity()) != null; ) {
                started.addFirst(next);
            }
            for (android.content.Intent next : started) {
                android.app.Activity opened = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next)
                        .setup().get();
                // An activity that finishes during setup is not what stays on screen, so the
                // previous one remains the answer.
                if (!opened.isFinishing()) {
                    shown = opened;
                }
                more = true;
            }
        }
        return shown;
    }

    private static void print(View view) {
        // An invisible view hides its whole subtree, so none of it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Compose roots print their semantics and then are still treated as ordinary views below.
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            // Compose content: the texts and descriptions of its semantics nodes
            printSemantics(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // An empty TextView falls back to its content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printSemantics(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        java.util.List<androidx.compose.ui.text.AnnotatedString> texts =
                config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            texts.forEach(System.out::println);
        }
        java.util.List<String> descriptions =
                config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) {
            descriptions.forEach(d -> System.out.println("[" + d + "]"));
        }
        // Depth-first: a node's own texts come before its children's.
        node.getChildren().forEach(Start::printSemantics);
    }
}
