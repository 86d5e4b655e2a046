/*
 * Packs many small callback bodies into one class, where a type code and two untyped parameters
 * set at construction decide what each listener method does. Firebase component creation runs the
 * wrapped component's own factory inside a trace section, and the critical section records upload
 * outcomes. PDF errors, refreshes, spinner picks and plan choices are forwarded to the activity or
 * fragment held in a parameter, and ExoPlayer events are replayed onto each AnalyticsListener.
 * Every method casts the parameters without checks, so the type code and parameter order must
 * match the method that will be called.
 */
package app.dispatch3;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import android.net.Uri;
import android.os.Trace;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.fragment.ChannelSelector;
import com.tornevo.core.fragment.CoursesFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher
        implements ComponentFactory, SubscriptionPlanListener, OnErrorListener, MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection,
        ListenerSet.IterationFinishedEvent, ListenerSet.Event {

    // Selects which of the callback variants this instance performs.
    public final int _type;
    /**
     * First captured value, whose runtime type depends on _type and on the method that runs: a
     * component name for create, an Uploader for execute, and either the activity or the item list
     * in spinner cases.
     */
    public final java.lang.Object _param1;
    /**
     * Second captured value, cast on use; a mismatched type code and parameter pair fails with
     * ClassCastException only when the callback fires, not at construction.
     */
    public final java.lang.Object _param2;
    // The type-28 render time, handed on with the first frame.
    private long renderTimeMs;

    /**
     * General constructor for every variant without its own constructor; parameter order differs
     * by case (spinner case 6 takes the activity first, case 3 the list first).
     */
    public ActionDispatcher(int type, java.lang.Object param1, java.lang.Object param2) {
        this._type = type;
        this._param1 = param1;
        this._param2 = param2;
    }

    /**
     * Type-21 refresh callback; the fragment goes into _param2 and the string into _param1, the
     * order onRefresh reads them in.
     */
    public ActionDispatcher(CoursesFragment fragment, String param1) {
        this._type = 21;
        this._param2 = fragment;
        this._param1 = param1;
    }

    /**
     * Type-28 first-frame event; the time is kept in its own field because it is a primitive long.
     */
    public ActionDispatcher(AnalyticsListener.EventTime eventTime, Object param2, long timeMs) {
        this._type = 28;
        this._param1 = eventTime;
        this._param2 = param2;
        this.renderTimeMs = timeMs;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String componentName = (String) _param1;
        Component component = (Component) _param2;
        try {
            // endSection in finally keeps trace sections balanced even when the wrapped factory
            // throws.
            Trace.beginSection(componentName);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Runs inside the synchronization guard's critical section and always returns null.
     */
    @Override
    public final java.lang.Object execute() {
        switch (_type) {
            // Type 23 passes the Iterable of events to the uploader's event store as successfully
            // sent.
            case 23: {
                Uploader uploader = (Uploader) _param1;
                PrivateFieldReader.eventStore(uploader).recordSuccess((Iterable) _param2);
                return null;
            }
            // Any other type: _param2 maps a log source name to a dropped-event count, and each
            // entry is recorded as dropped for an invalid payload; an empty map records nothing.
            default: {
                Uploader uploader = (Uploader) _param1;
                uploader.getClass();
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) _param2).entrySet()) {
                    PrivateFieldReader.clientHealthMetricsStore(uploader).recordLogEventDropped(entry.getValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        PdfViewerActivity.onPdfLoadError((PdfViewerActivity) _param1, (android.net.Uri) _param2, th);
    }

    /**
     * Refetches stacked courses for the fragment's currently selected item, passing the string
     * captured as _param1 along with the fragment's listener.
     */
    @Override
    public final void onRefresh() {
        CoursesFragment fragment = (CoursesFragment) _param2;
        fragment.courseViewModel.fetchStackedCourses(fragment.listener, (String) _param1, fragment.selectedItem.getId());
    }

    /**
     * Iteration-finished event: wraps the collected flag set and the collector's event times in an
     * Events object and delivers it to one listener with the player held in _param2.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((BasePlayer) _param2,
                new AnalyticsListener.Events(flagSet, PrivateFieldReader.eventTimes((DefaultAnalyticsCollector) _param1)));
    }

    /**
     * The event is chosen by _type: 26 codec error, 27 size change, 28 first frame, and any other
     * code audio attributes.
     */
    @Override
    public final void invoke(Object obj) {
        int type = _type;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (type) {
            case 26:
                listener.onVideoCodecError((AnalyticsListener.EventTime) _param1, (Exception) _param2);
                break;
            case 27:
                VideoSize videoSize = (VideoSize) _param2;
                listener.onVideoSizeChanged((AnalyticsListener.EventTime) _param1, videoSize);
                int ignored = videoSize.width;
                break;
            case 28:
                // Passes the long kept by the type-28 constructor; instances from the general
                // constructor leave it at 0.
                listener.onRenderedFirstFrame((AnalyticsListener.EventTime) _param1, _param2, renderTimeMs);
                break;
            default:
                listener.onAudioAttributesChanged((AnalyticsListener.EventTime) _param1, (AudioAttributes) _param2);
                break;
        }
    }

    /**
     * Each case hands the spinner, position, id and selected item to a static handler, but cases
     * differ in which parameter holds the activity and which the list.
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i3, long j9, Object obj) {
        switch (_type) {
            case 3:
                CustomExoPlayerActivity.onSpinnerItemSelected(
                        (ArrayList) _param1, (CustomExoPlayerActivity) _param2,
                        materialSpinner, i3, j9, (String) obj);
                break;
            // The default label sits among the cases but matches only codes not listed anywhere in
            // this switch; label order does not affect matching.
            default:
                YoutubePlayer2Activity.onSpinnerItemSelected(
                        (ArrayList) _param1, (YoutubePlayer2Activity) _param2,
                        materialSpinner, i3, j9, (String) obj);
                break;
            // Type 14 alone takes a List and passes the selected item without casting it to
            // String.
            case 14:
                NewStreamingActivity.onSpinnerOptionSelected(
                        (List) _param1, (NewStreamingActivity) _param2,
                        materialSpinner, i3, j9, obj);
                break;
            case 5:
                Exo2Activity.onSpinnerItemSelected(
                        (ArrayList) _param1, (Exo2Activity) _param2,
                        materialSpinner, i3, j9, (String) obj);
                break;
            case 6:
                ExoActivity.onSpinnerItemSelected((ExoActivity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 7:
                ExoLiveActivity.onSpinnerItemSelected((ExoLiveActivity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 9:
                LivePlayer1Activity.onSpinnerItemSelected((LivePlayer1Activity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 10:
                LivePlayer2Activity.onSpinnerItemSelected((LivePlayer2Activity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 13:
                NewStreamingActivity.onSpinnerItemSelected(
                        (ArrayList) _param1, (NewStreamingActivity) _param2,
                        materialSpinner, i3, j9, (String) obj);
                break;
            case 8:
                InstantDoubtsAnswerActivity.onSpinnerItemSelected(
                        (ArrayList) _param1, (InstantDoubtsAnswerActivity) _param2,
                        materialSpinner, i3, j9, (String) obj);
                break;
            case 17:
                PlayerRecordYoutube2Activity.onSpinnerItemSelected((PlayerRecordYoutube2Activity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 18:
                StreamingActivity.onSpinnerItemSelected((StreamingActivity) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
            case 19:
                WebViewPlayerActivityLiveNew.onSpinnerItemSelected((WebViewPlayerActivityLiveNew) _param1,
                        (ArrayList) _param2, materialSpinner, i3, j9, (String) obj);
                break;
        }
    }

    /**
     * Types 11, 1, 2 and 4 forward the plan and the CourseModel in _param2 to the activity in
     * _param1; any other code treats _param1 as a ChannelSelector.
     */
    @Override
    public final void selectedPlan(CourseSubscriptionModel courseSubscriptionModel) {
        switch (_type) {
            default:
                // Closes the dialog, stores the plan as JSON under a fixed preference key, then
                // proceeds with the course; apply writes asynchronously.
                ChannelSelector channelSelector = (ChannelSelector) _param1;
                channelSelector.planDialog.dismiss();
                channelSelector.sharedPreferences.edit()
                        .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(courseSubscriptionModel))
                        .apply();
                channelSelector.proceedWithCourse((CourseModel) _param2);
                break;
            case 11:
                MainActivity.onPlanSelected((MainActivity) _param1, (CourseModel) _param2, courseSubscriptionModel);
                break;
            case 1:
                CategorizedCourseActivity.onPlanSelected((CategorizedCourseActivity) _param1,
                        (CourseModel) _param2, courseSubscriptionModel);
                break;
            case 2:
                CourseActivity.onPlanSelected((CourseActivity) _param1,
                        (CourseModel) _param2, courseSubscriptionModel);
                break;
            case 4:
                ExampurStyleCourseActivity.onPlanSelected((ExampurStyleCourseActivity) _param1,
                        (CourseModel) _param2, courseSubscriptionModel);
                break;
        }
    }
}
