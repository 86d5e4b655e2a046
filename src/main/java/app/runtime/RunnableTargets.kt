@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.runtime

import android.content.Context
import android.hardware.Camera
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock

// The targets of TaskRunnable's library kinds: what a library posts as a runnable and keeps private.

/** The compose view's posted hover exit. */
fun interface HoverExitSender {
    /**
     * Runs when the view's posted hover exit comes due.
     */
    fun sendHoverExitEvent()
}

/** The compose view's accessibility delegate: its posted check for semantics changes. */
abstract class SemanticsAccessibilityHelper(val view: AndroidComposeView) {
    /**
     * Whether a semantics check is already posted.
     */
    var checkScheduled = false

    abstract fun checkForSemanticsChanges()
}

/** The ripple host view's posted reset of its ripple. */
fun interface RippleResetter {
    /**
     * Runs when the host view's posted reset comes due.
     */
    fun resetRipple()
}

/** The activity's fully-drawn executor: the runnable it holds runs once. */
class OnceRunnable(var runnable: Runnable?)

/** The activity's posted fully-drawn report. */
fun interface FullyDrawnReport {
    fun reportFullyDrawn()
}

/** A smooth-streaming source's posted manifest load. */
fun interface ManifestLoader {
    fun startLoadingManifest()
}

/** The carousel layout manager's posted keyline refresh. */
fun interface KeylineRefresher {
    fun refreshKeylineState()
}

/** The barcode camera's auto-focus manager: focusing again once the last focus ended. */
abstract class AutoFocus {
    /**
     * True while a focus is in progress.
     */
    var focusing = false

    /**
     * Starts a focus; only called again once the last one has ended.
     */
    abstract fun focus()
}

/** The barcode camera's open camera, if any. */
class CameraHolder(var camera: Camera?)

/** The emoji font loader: the font it fetches and the callback waiting for the metadata. */
abstract class FontMetadataLoader(val context: Context) {
    /**
     * Lock for reading and replacing callback.
     */
    val lock = Any()
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    /**
     * The font to load the emoji metadata from.
     */
    abstract fun retrieveFontInfo(): FontsContractCompat.FontInfo

    abstract fun cleanUp()
}

/** The transport runtime's scheduling parts (its work initializer and scheduler keep them private): guard, event store and work scheduler. */
class TransportScheduling(val guard: SynchronizationGuard, val store: EventStore, val scheduler: WorkScheduler)

/** The analytics collector's release on the playback thread: tells its listeners the player is released. */
class ReleasingAnalyticsCollector(clock: Clock) : DefaultAnalyticsCollector(clock) {
    fun releaseInternal() {
        // Captured once so the sent event and each listener's callback get the same time.
        val eventTime = generateCurrentPlayerMediaPeriodEventTime()
        // Every listener is told the player is released, with that event time.
        sendEvent(eventTime, AnalyticsListener.EVENT_PLAYER_RELEASED) { it.onPlayerReleased(eventTime) }
    }
}

/**
 * A worker that runs the worker named in its input once that worker's constraints are met: its
 * result future, the delegate, the lock and whether the constraints became unmet meanwhile.
 */
abstract class ConstraintTrackingWork(context: Context, val workerParameters: WorkerParameters) :
    ListenableWorker(context, workerParameters) {
    /**
     * Made at construction, so the future exists before any delegate runs.
     */
    val future: SettableFuture<Result> = SettableFuture.create()
    /**
     * Null until a delegate worker is set.
     */
    var delegate: ListenableWorker? = null
    val lock = Any()
    /**
     * Volatile: written and read on different threads without lock, and a write is seen at once.
     */
    @Volatile
    var constraintsUnmet = false
}
