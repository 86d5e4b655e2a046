/*
 * Routes many unrelated library and UI callbacks through one class that holds a single target
 * object and an integer selector. Each interface method casts the target to the type its call site
 * expects. Methods with several call sites (run, handle, execute, onItemClick) branch on type, and
 * any unmatched value takes the else branch. The only mutable state touched is a VsyncTiming
 * target, whose period and offset the display callback rewrites. The two functional interfaces at
 * the end let the display and seek conversion callbacks be implemented here.
 */
package app.delegate

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.billing.ui.BillingManager
import app.crop.CropActivity
import compat.CropActivityHolder
import picker.ImagePicker
import app.logging.DebugLog
import app.runtime.TransportScheduling
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.belrozo.annotate.ColorAndLineWidthView
import com.belrozo.annotate.popup.toolbarpopup.MenuListPopup
import com.belrozo.videobox.confapp.proctoring.ZmMainProctoringGalleryFragment
import com.belrozo.videobox.confapp.proctoring.ZmProctoringGalleryFragment
import com.belrozo.videobox.fragment.settings.SIPCallSettingHelper
import com.belrozo.videobox.login.ZmAllowDeviceActivity
import com.belrozo.videobox.login.ZmAllowDeviceFragment
import com.belrozo.videobox.login.ZmOTPLoginActivity
import com.belrozo.videobox.login.ZmOTPLoginFragment
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.TransactionRunner
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter

/**
 * One callback object shared by many call sites; [type] picks the branch where a
 * method serves more than one kind of [target].
 */
class TypedDelegate : InputConnectionCompat.OnCommitContentListener, ActivityResultCallback<Any?>,
    AcknowledgePurchaseResponseListener, PurchaseHistoryResponseListener,
    SupportSQLiteOpenHelper.Factory, DataSource.Factory, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>, SeekTimestampConverter,
    DisplayListener, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>,
    SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, ZMBaseRecyclerViewAdapter.OnItemClickListener, TransactionRunner.Action,
    FragmentResultListener {
    /**
     * Fixed at construction. Any value that a method's when does not list goes to that method's
     * else branch, which casts target to the else branch's type and throws ClassCastException when
     * the target is some other type.
     */
    @JvmField
    val type: Int
    /**
     * The object each callback acts on. Its required type depends on which interface method is
     * called and, in branching methods, on type.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The EventTime argument is not stored; only the list is kept, as target.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, list: List<*>?) {
        // No when in this class has a case for 11, so a branching method called on this instance
        // would take its else path.
        type = 11
        this.target = list
    }

    /**
     * Hands the transaction to a static helper chosen by type: 23, 24, 25, 26 and 28 have their
     * own cases, and every other value, 27 included, goes to the OTP login helper.
     */
    override fun run(wj: SafeTransaction?) {
        when (type) {
            23 -> ZmMainProctoringGalleryFragment.r5(target as ZmProctoringGalleryFragment?, wj)
            24 -> com.belrozo.videobox.conference.ui.view.viewpager.a.a(
                target as com.belrozo.videobox.conference.ui.view.viewpager.a?,
                wj
            )
            25 -> com.belrozo.videobox.fragment.schedule.a.t5(target as com.belrozo.videobox.fragment.schedule.a?, wj)
            26 -> com.belrozo.videobox.fragment.schedule.b_2.t5(target as com.belrozo.videobox.fragment.schedule.b_2?, wj)
            28 -> ZmAllowDeviceActivity.i0(target as ZmAllowDeviceFragment?, wj)
            else -> ZmOTPLoginActivity.i0(target as ZmOTPLoginFragment?, wj)
        }
    }

    /**
     * Serializes a session event to a string with the session event encoder and returns that
     * string's UTF-8 bytes. A non-SessionEvent input throws ClassCastException at the cast.
     */
    override fun apply(input: Any?): Any? {
        val event = input as SessionEvent
        val s = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        return s.toByteArray(Charsets.UTF_8)
    }

    /**
     * Recomputes the vsync period and offset on the target each time the default display changes,
     * so a later call overwrites earlier values.
     */
    override fun onDefaultDisplayChanged(mode: Display?) {
        val vfrh = target as VsyncTiming
        if (mode != null) {
            // Nanoseconds per refresh, truncated by toLong: at 60 Hz, 1E9 / 60 gives 16,666,666
            // ns, and the next line's integer math makes the offset 16,666,666 * 80 / 100 =
            // 13,333,332 ns, multiplying before dividing so no precision is lost.
            vfrh.vsyncDurationNs = (1E9 / mode.refreshRate).toLong()
            // offset is 80% of the vsync duration
            vfrh.vsyncOffsetNs = vfrh.vsyncDurationNs * 80L / 100L
        } else {
            // Reached when no display mode can be read; the warning is logged before both fields
            // are reset.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // refresh rate unknown: mark both values as unset
            vfrh.vsyncDurationNs = -9223372036854775807L
            vfrh.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Only an OK response replaces the stored history; any other code keeps the previous list. On
     * OK a null list is stored as null.
     */
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchasesList: List<PurchaseHistoryRecord>?) {
        val bi = target as BillingManager
        if (billingResult.responseCode == BillingResponseCode.OK) {
            bi.purchases = purchasesList
        }
    }

    /**
     * Returns the same DataSource instance on every call rather than building a new one.
     */
    override fun createDataSource(): DataSource {
        return target as DataSource
    }

    /**
     * Runs when a deferred dependency becomes available and stores what the provider yields, which
     * may be null. Type 15 fills the Crashlytics native component proxy, 16 the App Check token
     * provider, and any other value the auth token provider.
     */
    override fun handle(provider: Provider<Any?>) {
        val o = target
        when (type) {
            15 -> {
                val proxy = o as CrashlyticsNativeComponentDeferredProxy
                Logger.a.a(3)
                val component = provider.get() as CrashlyticsNativeComponent?
                proxy.b.set(component)
            }
            16 -> {
                val provider1 = o as AndroidAppCheckTokenProvider
                val provider2 = provider.get() as InteropAppCheckTokenProvider?
                provider1.b.set(provider2)
            }
            else -> {
                val provider1 = o as AndroidAuthTokenProvider
                val provider2 = provider.get() as InternalAuthProvider?
                provider1.b.set(provider2)
            }
        }
    }

    /**
     * Runs as a critical section. Type 7 returns the loaded client metrics, 8 returns cleanUp's
     * result, and 9 resets the metrics and returns null.
     */
    override fun execute(): Any? {
        when (type) {
            7 -> return (target as ClientHealthMetricsStore).loadClientMetrics()
            8 -> return (target as EventStore).cleanUp()
            9 -> {
                (target as ClientHealthMetricsStore).resetClientMetrics()
                return null
            }
            else -> {
                // Other types re-schedule every active context the store reports, passing 1 each
                // time, and return null. An empty list schedules nothing.
                val initializer = target as TransportScheduling
                for (context in initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Builds a framework SQLite helper that keeps the database in the no-backup directory and
     * allows data loss on recovery. Only the name and callback are copied from the given
     * configuration.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context?
        val callback = configuration.callback
        val name = configuration.name
        // A null or empty name (an in-memory database) throws before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The target must be a non-null Context; a null target throws at the !! before the helper
        // is created.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context!!).name(name).callback(callback)
                .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        )
    }

    override fun invoke(listener: Any) {
        // only the listener type is checked; the callback for this event does nothing
        listener as AnalyticsListener
    }

    /**
     * The response code is read from the stored target BillingResult, not from the result passed
     * to this callback.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val responseCode = (target as BillingResult).responseCode
        DebugLog.log()
    }

    /**
     * Routes an image picker's activity result to the crop activity held by the picker's listener,
     * which must be a CropActivityHolder.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val picker = target as ImagePicker
        val resultCode = activityResult.resultCode
        val holder = picker.listener as CropActivityHolder
        // -1 is RESULT_OK
        if (resultCode == -1) {
            val intent = activityResult.data
            // The returned intent's data URI wins. When the intent or its data is null, the
            // picker's fallback URI is used and may itself be null.
            val data = intent?.data ?: picker.fallbackUri as android.net.Uri?
            (holder.activity as CropActivity).onPickImageResult(data)
            return
        }
        (holder.activity as CropActivity).setResultCancel()
    }

    /**
     * Turns content committed by a keyboard into a ContentInfoCompat and offers it to the target
     * edit text.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdk = Build.VERSION.SDK_INT
        // flag 1 asks for a read permission grant on the content URI
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            // Keeps the unwrapped input content info in the extras so a receiver can still reach
            // the original object.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = inputContentInfo
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        // source 2: content from an input method; the builder picks the platform's form from API 31
        val builder = ContentInfoCompat.Builder(data, 2)
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val content = builder.build()
        // performReceiveContent returns the part of the content that was not consumed. Null means
        // everything was taken, and only then is true returned.
        return ViewCompat.performReceiveContent(target as AppCompatEditText, content) == null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        SIPCallSettingHelper.b(target as SIPCallSettingHelper?, requestKey, result)
    }

    /**
     * Type 21 sends the click to the color and line width view, and any other type sends it to the
     * menu list popup, passing adapter, view and position unchanged.
     */
    override fun onItemClick(adapter: ZMBaseRecyclerViewAdapter?, view: View?, position: Int) {
        when (type) {
            21 -> ColorAndLineWidthView.a(target as ColorAndLineWidthView?, adapter, view, position)
            else -> MenuListPopup.a(target as MenuListPopup?, adapter, view, position)
        }
    }

    /**
     * The accessibility command clicks the drag handle and reports performClick's result as
     * handled or not.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).performClick()
    }

    /**
     * The previous task's result is ignored; the new task completes at once with the stored fetch
     * response, which may be null.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse?)
    }

    /**
     * Converts microseconds to a sample index clamped to the last sample. At 44,100 Hz, 2,000,000
     * us gives 2,000,000 * 44,100 / 1,000,000 = 88,200; with 50,000 total samples that clamps to
     * 49,999, and a negative time gives 0.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }
}

/** The frame release helper's vsync timing, which it keeps private: the display's vsync period and offset. */
class VsyncTiming {
    /**
     * Both fields start at the same sentinel the display callback writes when the refresh rate is
     * unknown, so an untouched instance reads as unknown.
     */
    var vsyncDurationNs = -9223372036854775807L
    var vsyncOffsetNs = -9223372036854775807L
}

/** Told of the default display's change (the frame release helper keeps its display listener private). */
fun interface DisplayListener {
    /**
     * Called with null when the display mode cannot be read; the implementation above resets the
     * timing in that case.
     */
    fun onDefaultDisplayChanged(mode: Display?)
}

/** A binary search seeker's conversion of a time to the target it seeks (the seeker keeps it protected). */
fun interface SeekTimestampConverter {
    /**
     * The FLAC implementation above returns a sample index clamped to the stream's sample range.
     */
    fun timeUsToTargetTime(timeUs: Long): Long
}
