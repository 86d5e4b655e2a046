/*
 * Routes many unrelated callbacks through one class, with the kind value fixed at construction
 * choosing what each callback does. Every callback casts its untyped argument to the type that its
 * kind expects, so whoever builds an instance must pair the kind with the callback that will
 * actually fire. A wrong pairing throws ClassCastException. The handler turns stored work records
 * into WorkManager WorkInfo objects and passes component creation to Firebase registrars. It also
 * forwards activity results and reopens the meeting screen. No state is shared between calls apart
 * from kind.
 */
package app.runtime

import activityresult.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.WorkInfo
import app.dispatch2.WorkInfoPojo as WorkInfoRecord
import app.registry.TaskDispatcher
import callbacks.EventCallback
import com.android.billingclient.api.BillingResult
import com.tornevo.core.activity.AadhaarActivity
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import downloads.DownloadsCallback
import events.ResultEvent
import events.UpdateEvent
import androidx.arch.core.util.Function
import us.zoom.sdk.InMeetingNotificationHandle
import java.util.UUID

class MultiEventHandler(val kind: Int) : ActivityResultListener, ListenerSet.Event<Any?>, EventCallback, TransportScheduleCallback, DownloadsCallback, InMeetingNotificationHandle, ListenerSet.IterationFinishedEvent<Any?>, ComponentFactory<Any>, Function<Any?, Any?> {
    override fun apply(obj: Any?): Any? {
        // A null list gives null, not an empty list; otherwise each record becomes one WorkInfo,
        // in the same order.
        val list = obj as List<WorkInfoRecord>?
        if (list != null) {
            return list.map { workInfo ->
                val progress = if (!workInfo.progress.isEmpty()) workInfo.progress[0] as Data else Data.EMPTY
                WorkInfo(
                    UUID.fromString(workInfo.id),
                    // The stored state counts from 1, as WorkInfoPojo.toString reads it.
                    WorkInfo.State.entries[workInfo.state - 1],
                    workInfo.tags.mapTo(HashSet()) { it as String },
                    workInfo.output,
                    progress,
                    workInfo.runAttemptCount,
                    workInfo.generation
                )
            }
        }
        return null
    }

    override fun create(componentContainer: ComponentContainer): Any {
        // Kinds 3, 4 and 5 take the factory at positions 2, 1 and 0 of a newly built
        // TransportRegistrar component list, so the result depends on the order of that list; kind
        // 2, 6 and any other value fall to FirebasePerfRegistrar.
        return when (kind) {
            1 -> AbtRegistrar.a(componentContainer)
            3 -> TransportRegistrar().components[2].factory.create(componentContainer)
            4 -> TransportRegistrar().components[1].factory.create(componentContainer)
            5 -> TransportRegistrar().components[0].factory.create(componentContainer)
            else -> FirebasePerfRegistrar.a(componentContainer)
        }
    }

    override fun invoke(value: Any, flags: FlagSet) {
        value as AnalyticsListener
    }

    override fun invoke(value: Any) {
        val listener = value as AnalyticsListener
        when (kind) {
            27 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    companion object {
        @JvmStatic
        fun logBillingResult(billingResult: BillingResult, message: String) {
            billingResult.responseCode.toString()
            TaskDispatcher.stopAll()
        }
    }

    override fun handleDownloads(downloads: Any?) {
        when (kind) {
            // Each kind expects its own payload type: kinds 7 to 10 take a List, kind 23 an
            // UpdateEvent, and the rest a ResultEvent.
            7, 8, 9, 10 -> (downloads as List<*>).isEmpty()
            23 -> downloads as UpdateEvent
            24 -> (downloads as ResultEvent).toString().also { TaskDispatcher.stopAll() }
            else -> (downloads as ResultEvent).toString().also { TaskDispatcher.stopAll() }
        }
    }

    override fun onSchedule(error: Exception?) {}

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 17 reports a permission answer and every other kind a contract answer; a null
            // result is passed on as a null Boolean.
            17 -> AadhaarActivity.onPermissionResult(result as Boolean?)
            else -> AadhaarActivity.onContractResult(result as Boolean?)
        }
    }

    override fun handleReturnToConfNotify(context: Context, intent: Intent): Boolean {
        val intent2 = Intent(context, MyMeetingActivity::class.java)
        // An existing meeting screen is brought forward instead of stacking a new one.
        intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (context !is Activity) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent2.setAction("action.RETURN_TO_CONF")
        context.startActivity(intent2)
        // Returns true once startActivity returns, so the notification counts as handled.
        return true
    }

    /**
     * The event-time constructors only choose kind 27 or 28; none of their arguments is stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime) : this(27)

    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) : this(28)
}
