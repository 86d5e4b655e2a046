/*
 * A TimerTask whose run method does one of several deferred UI or reporting jobs, picked by the
 * kind and target given at construction. Kinds 3, 5, 7 and 8 run on the timer thread and only post
 * follow-up work to an overlay view, so the view changes happen on that view's UI thread. Kinds 3,
 * 5 and 7 make themselves the target of a new task of kind 2, 4 or 6, which unwraps that target to
 * reach the activity. Any kind without a case advances a card slider through a main-thread
 * Handler.
 */
package app.billing.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import core.ViewScreenshotCallable;
import app.dispatch.SendRunnable;
import app.util.helpers.FeatureFlags;
import app.util.helpers.FeatureFlagsSnapshot;
import app.util.helpers.ScreenshotReporter;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveActivityRunnable;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.github.islamkhsh.CardSliderViewPager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelayedActionTask extends TimerTask {
    /**
     * Selects the branch of run and stays fixed for the task's lifetime.
     */
    public final int kind;

    /**
     * Its expected type depends on kind; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public DelayedActionTask(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 resets the three course API version keys in a fixed order, so the lists load again.
            case 0: {
                // The target must be an ApiVersionStore.
                ApiVersionStore cleanupTask = (ApiVersionStore) this.target;
                cleanupTask.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                cleanupTask.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
                cleanupTask.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                return;
            }
            case 1: {
                // Kind 1 captures the current screen and sends its name, screenshot and view
                // hierarchy. Any exception inside ends in ScreenshotReporter.logFailure.
                ScreenshotReporter reporter = (ScreenshotReporter) this.target;
                try
                {
                    // If the crash shield has flagged ScreenshotReporter, reference stays null, so
                    // the get call below throws and lands in the outer catch.
                    Reference reference = null;
                    if (!CrashShieldHandler.isObjectCrashing(ScreenshotReporter.class)) {
                        try {
                            reference = (WeakReference) reporter.activityReference;
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, ScreenshotReporter.class);
                        }
                    }
                    Activity activity = (Activity)reference.get();
                    View rootView = AppEventUtility.getRootView(activity);
                    // The weak reference may already be cleared, which leaves no activity to
                    // report.
                    if (activity == null) return;
                    if (rootView == null) return;
                    String screenName = activity.getClass().getSimpleName();
                    FeatureFlagsSnapshot snapshot = FeatureFlags.snapshot;
                    boolean enabled = false;
                    if (!CrashShieldHandler.isObjectCrashing(FeatureFlags.class)) {
                        try {
                            // Reporting goes ahead only when this flag reads true. A shielded or
                            // failing read leaves it false and the task stops.
                            enabled = FeatureFlags.enabled.get();
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, FeatureFlags.class);
                            enabled = false;
                        }
                    }
                    if (!enabled) return;
                    // The capture is wrapped in a FutureTask so it can run on the handler's thread
                    // while this thread waits for the result.
                    ViewScreenshotCallable callable = new ViewScreenshotCallable();
                    // A weak reference keeps the pending capture from holding the view alive.
                    callable.viewReference = new WeakReference<>(rootView);
                    FutureTask futureTask = new FutureTask(callable);
                    Handler handler = null;
                    if (!CrashShieldHandler.isObjectCrashing(ScreenshotReporter.class)) {
                        try {
                            handler = (Handler) reporter.handler;
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, ScreenshotReporter.class);
                        }
                    }
                    // A null handler throws here and is caught by the outer catch.
                    handler.post(futureTask);
                    String screenShot = "";
                    try {
                        // Waits at most one second. On timeout or failure the screenshot stays an
                        // empty string and the report is still built.
                        screenShot = (String) futureTask.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e2) {
                        ScreenshotReporter.logFailure();
                    }
                    // Payload keys are screenname, screenshot, and view, an array holding one
                    // dictionary built from the root view.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("screenname",screenName);
                        jSONObject.put("screenshot",screenShot);
                        JSONArray jSONArray = new JSONArray();
                        jSONArray.put(ViewHierarchy.getDictionaryOfView(rootView));
                        jSONObject.put("view",jSONArray);
                    } catch (JSONException e3) { ScreenshotReporter.logFailure(); }
                    String reportPayload = jSONObject.toString();
                    // Sending is skipped when the crash shield has flagged the class or this
                    // reporter. Errors from submitting the send go to the shield, not to
                    // logFailure.
                    if (CrashShieldHandler.isObjectCrashing(ScreenshotReporter.class)) return;
                    try {
                        if (CrashShieldHandler.isObjectCrashing(reporter)) return;
                        try {
                            // The send runs on the Facebook SDK executor, off this timer thread.
                            FacebookSdk.getExecutor().execute(new SendRunnable(7, reporter, reportPayload, false));
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, reporter);
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ScreenshotReporter.class);
                    }
                }
                catch (Exception ex){ ScreenshotReporter.logFailure(); }
                return;
            }
            case 2: {
                // Alpha goes from 0 to 1 over 5000 ms, with repeat mode 2 (reverse) and count -1
                // (infinite), so the overlay fades in and out without end.
                AlphaAnimation animation5 =  new AlphaAnimation(0.0f, 1.0f);
                animation5.setDuration(5000L);
                animation5.setRepeatMode(2);
                animation5.setRepeatCount(-1);
                Object t = this.target;
                // The target is the kind 3 task that posted this one, and its own target is the
                // activity.
                ExoActivity exo = (ExoActivity) ((DelayedActionTask) t).target;
                // Clearing first replaces any animation still running from an earlier tick.
                ExoActivity.getBinding(exo).overlay.animatedView.clearAnimation();
                ExoActivity.getBinding(exo).overlay.animatedView.startAnimation(animation5);
                ExoActivity.onOverlayAnimated(exo);
                return;
            }
            case 3: {
                // Posting to the view moves the animation work onto the UI thread, since this code
                // runs on the timer thread.
                ExoActivity.getBinding((ExoActivity) this.target).overlay.animatedView.post(new DelayedActionTask(this,  2));
                return;
            }
            case 4: {
                AlphaAnimation animation4 =  new AlphaAnimation(0.0f, 1.0f);
                animation4.setDuration(5000L);
                animation4.setRepeatMode(2);
                animation4.setRepeatCount(-1);
                Object t = this.target;
                // Same two-level unwrap as kind 2, here ending at an ExoLiveActivity.
                ExoLiveActivity exo = (ExoLiveActivity) ((DelayedActionTask) t).target;
                ExoLiveActivity.getBinding(exo).overlay.animatedView.clearAnimation();
                ExoLiveActivity.getBinding(exo).overlay.animatedView.startAnimation(animation4);
                ExoLiveActivity.onOverlayAnimated(exo);
                return;
            }
            case 5: {
                // Kind 5 pairs with kind 4 as kind 3 pairs with kind 2.
                ExoLiveActivity.getBinding((ExoLiveActivity) this.target).overlay.animatedView.post(new DelayedActionTask(this,  4));
                return;
            }
            case 6: {
                AlphaAnimation animation5 =  new AlphaAnimation(0.0f, 1.0f);
                animation5.setDuration(5000L);
                animation5.setRepeatMode(2);
                animation5.setRepeatCount(-1);
                Object t = this.target;
                // Kind 7 posts this case, and the target chain ends at a StreamingActivity.
                StreamingActivity exo = (StreamingActivity) ((DelayedActionTask) t).target;
                StreamingActivity.getBinding(exo).overlay.animatedView.clearAnimation();
                StreamingActivity.getBinding(exo).overlay.animatedView.startAnimation(animation5);
                StreamingActivity.onOverlayAnimated(exo);
                return;
            }
            case 7: {
                StreamingActivity.getBinding((StreamingActivity) this.target).overlay.animatedView.post(new DelayedActionTask(this,  6));
                return;
            }
            case 8: {
                // Hands this task to a LiveActivityRunnable of kind 8 rather than to another
                // DelayedActionTask.
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew) this.target).overlay.animatedView.post(new LiveActivityRunnable(this,  8));
                return;
            }
        }
        // Default for any other kind: the target is a CardSliderViewPager.
        CardSliderViewPager slider = (CardSliderViewPager) this.target;
        RecyclerView.Adapter adapter = slider.getAdapter();
        // Without an adapter there is no item count to wrap against, so nothing moves.
        if (adapter == null) return;
        Looper mainLooper = Looper.getMainLooper();

        // A Handler on the main looper is needed because the slider must change on the UI thread
        // and this runs on the timer thread.
        Handler handler = new Handler(mainLooper);
        // The slider moves on to its next card, from the last back to the first.
        Runnable runnable = () -> slider.setCurrentItem(slider.getCurrentItem() + 1 < adapter.getItemCount() ? slider.getCurrentItem() + 1 : 0);

        // The item count is read when the runnable runs. With 3 items and current item 2, 2 + 1 =
        // 3 is not below 3, so the slider goes to 0.
        handler.post(runnable);
    }

}
