/*
 * Runs one of many deferred actions on target, chosen by kind, and casts target to the type that
 * branch expects; a mismatched pair throws ClassCastException when run. Kinds 0 to 28 have their
 * own branches, and every other value, negatives included, treats target as KeylineRefresher. Most
 * branches make a single call. Kind 1 runs layout and then a semantics check. Kind 6 walks a list
 * with growing backoff. Kind 11 starts a delegate worker after checking its spec and constraints.
 * Kind 7 loads emoji font metadata through loadEmojiFonts and reports the result to a callback
 * under a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Trace
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.MetadataRepo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import app.billing.ui.LivePollController
import app.delegate.TypedDelegate
import app.pip.PipController
import com.tornevo.core.adapter.ButtonItemHolder
import com.tornevo.core.adapter.CardItemHolder
import com.tornevo.core.adapter.ClickableItemHolder
import com.tornevo.core.adapter.ListItemHolder
import com.tornevo.core.adapter.RowItemHolder
import com.tornevo.core.helper.CustomDefaultTimeBar
import com.tornevo.core.utils.PaymentHelper
import com.tornevo.core.view.YouTubePlayerSeekBar
import com.tornevo.core.youtube.PlayerCallback
import com.tornevo.core.youtube.YTubePlayerView
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingOptionBar
import java.util.concurrent.TimeUnit
import support.net.WorkerRunnable
import us.zoom.proguard.ZmLog

/**
 * target must have the type that the kind's branch casts to; it may be null only for kind 2, which
 * ignores it, and kind 3, whose cast is nullable.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as HoverExitSender).sendHoverExitEvent()
            1 -> {
                val s = target as SemanticsAccessibilityHelper
                // Each trace section is ended in finally, so a throwing step does not leave its
                // section open.
                Trace.beginSection("measureAndLayout")
                try { s.view.measureAndLayout(true) } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try { s.checkForSemanticsChanges() } finally { Trace.endSection() }
                // checkScheduled is cleared only after both steps return; if either throws, it
                // stays true.
                s.checkScheduled = false
            }
            2 -> { /* no-op */ }
            // The cast is nullable, so a null target makes this kind do nothing.
            3 -> (target as N6.k_2?)?.c(E6.c_2.ENQUEUE_NOT_SUCCESSFUL)
            4 -> CustomDefaultTimeBar.runScheduledUpdate(target as CustomDefaultTimeBar)
            5 -> {
                val ctrl = target as LivePollController
                // Each change is skipped on its own when landscapeBinding or the view it touches
                // is null.
                ctrl.landscapeBinding?.let { lay ->
                    lay.arrowIcon?.rotation = 360.0f
                }
                ctrl.landscapeBinding?.let { lay ->
                    lay.optionsRecycler?.visibility = View.GONE
                }
            }
            6 -> {
                val iter = target as J6.c_2
                // Nothing runs when iter.a() is false, not even iter.d() at the end.
                if (!iter.a()) return
                if (iter.B.a() && iter.a()) {
                    // The list is read under iter.G. Any Exception yields an empty list, which
                    // then forces a backoff below.
                    val list = synchronized(iter.G) {
                        try {
                            (iter.A.A as F6.j).k(iter.F)
                        } catch (e: Exception) {
                            emptyList()
                        }
                    }
                    // Backoff is assumed when the list is empty or H4.q_2.n(iter.C.a) is false; in
                    // either case no item is visited.
                    var shouldExpBackoff = list.isEmpty() || !H4.q_2.n(iter.C.a)
                    if (!shouldExpBackoff) {
                        val last = list.lastIndex
                        if (last >= 0) {
                            var i = 0
                            // The flag starts true and is cleared only when some item is unlimited
                            // or allowed, so a pass that hands nothing on still backs off.
                            shouldExpBackoff = true
                            // The loop ends after the last index, or earlier once iter.B.a() or
                            // iter.a() turns false.
                            while (iter.B.a() && iter.a()) {
                                val item = list[i] as E6.a
                                val info = item as F6.h_2
                                val unlimited = J4.d_2.G(info.B)
                                // Because && binds tighter than ||, the loop breaks when iter.a()
                                // is false, or when the item is not unlimited and
                                // H4.q_2.n(iter.C.a) is false.
                                if (!unlimited && !H4.q_2.n(iter.C.a) || !iter.a()) break
                                val preferred = iter.H
                                // iter.H wins unless it is GLOBAL_OFF. Then info.K is used, and
                                // ALL if both are GLOBAL_OFF. For example, H = GLOBAL_OFF and K =
                                // UNMETERED gives UNMETERED.
                                val preferred2 = if (preferred != E6.h_2.GLOBAL_OFF) preferred else if (info.K != E6.h_2.GLOBAL_OFF) info.K else E6.h_2.ALL
                                val net = iter.C
                                // WIFI_ONLY needs an active network with Wi-Fi transport,
                                // UNMETERED needs an unmetered active network, and ALL needs
                                // H4.q_2.n(net.a). Any other value gives false.
                                val allowed = preferred2 == E6.h_2.WIFI_ONLY && net.a.run {
                                    val cm = getSystemService("connectivity") as ConnectivityManager
                                    val activeNetwork = cm.activeNetwork
                                    val caps = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                                    activeNetwork != null && caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                } || preferred2 == E6.h_2.UNMETERED && !(net.a.getSystemService("connectivity") as ConnectivityManager).isActiveNetworkMetered ||
                                    preferred2 == E6.h_2.ALL && H4.q_2.n(net.a)
                                // An item that is not allowed goes to iter.E.C's f even when being
                                // unlimited lets it proceed below.
                                if (!allowed) (iter.E.C as I6.p_2).f(item)
                                if (unlimited || allowed) {
                                    // iter.B.m(item) runs only if iter.B.i(info.z) is false and
                                    // iter.a() still holds; the backoff flag is cleared either
                                    // way.
                                    if (!iter.B.i(info.z) && iter.a())
                                        iter.B.m(item)
                                    shouldExpBackoff = false
                                }
                                if (i == last) break
                                i++
                            }
                        } else {
                            shouldExpBackoff = true
                        }
                    }
                    if (shouldExpBackoff) {
                        // Exactly 500 ms jumps to 60000 ms, and any other value doubles, e.g. 500
                        // → 60000 → 120000 → 240000.
                        iter.K = if (iter.K == 500L) TimeUnit.SECONDS.toMillis(60) else iter.K * 2
                        // toMinutes truncates, so 90000 ms is logged as 1 minute.
                        val mins = TimeUnit.MILLISECONDS.toMinutes(iter.K)
                        iter.D.a("PriorityIterator backoffTime increased to $mins minute(s)")
                    }
                }
                // iter.d() runs whenever iter.a() still holds, including when iter.B.a() was false
                // and nothing was read.
                if (iter.a()) iter.d()
            }
            7 -> loadEmojiFonts()
            8 -> {
                val focus = target as AutoFocus
                focus.focusing = false
                focus.focus()
            }
            9 -> {
                val camera: Camera? = (target as CameraHolder).camera
                if (camera != null) {
                    // Reads the camera parameters; any failure is ignored.
                    try {
                        camera.parameters
                        throw NullPointerException()
                    } catch (_: RuntimeException) {
                    }
                }
            }
            10 -> (target as RippleResetter).resetRipple()
            11 -> {
                // From here on, target is smart-cast to ConstraintTrackingWork.
                target as ConstraintTrackingWork
                val future = target.future
                // A cancelled future is left untouched and no delegate is created.
                if (!future.isCancelled) {
                    val classNameStr = target.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    Logger.get()
                    // A missing or empty class name, a delegate that cannot be created or an
                    // unknown work spec each completes the future with failure.
                    if (classNameStr.isNullOrEmpty()) {
                        future.set(ListenableWorker.Result.failure())
                    } else {
                        target.delegate = target.workerFactory.createWorkerWithDefaultFallback(target.applicationContext, classNameStr, target.workerParameters)
                        val worker = target.delegate
                        if (worker == null) {
                            future.set(ListenableWorker.Result.failure())
                        } else {
                            val wm = WorkManagerImpl.getInstance(target.applicationContext)
                            // The work spec is looked up by the string form of target.id.
                            val workSpec = wm.workDatabase.workSpecDao().getWorkSpec(target.id.toString())
                            if (workSpec == null) {
                                future.set(ListenableWorker.Result.failure())
                            } else {
                                val constraints = WorkConstraintsTracker(wm.trackers)
                                // Unmet constraints give retry rather than failure.
                                if (constraints.areAllConstraintsMet(workSpec)) {
                                    try {
                                        val result = worker.startWork()
                                        // A WorkerRunnable built with 22, target and the result
                                        // future is registered to run on target.backgroundExecutor
                                        // once that future completes.
                                        result.addListener(WorkerRunnable(22, target, result), target.backgroundExecutor)
                                    } catch (err: Throwable) {
                                        // If startWork throws, target.constraintsUnmet, read under
                                        // target.lock, chooses retry over failure.
                                        synchronized(target.lock) {
                                            if (target.constraintsUnmet) future.set(ListenableWorker.Result.retry())
                                            else future.set(ListenableWorker.Result.failure())
                                        }
                                    }
                                } else {
                                    future.set(ListenableWorker.Result.retry())
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val pipCtrl = target as PipController
                // The flag is cleared before the visibility update, so the update reads false and
                // the log always shows false.
                pipCtrl.stateShowActionPanel = false
                pipCtrl.updateActionPanelVisibility()
                ZmLog.log("PipController", StringBuilder("dismissActionPanel() called, stateShowActionPanel=").append(pipCtrl.stateShowActionPanel).toString())
            }
            13 -> (target as ComponentActivity).invalidateMenu()
            14 -> {
                val fre = target as OnceRunnable
                // The wrapped runnable runs at most once per success. It is cleared only after run
                // returns, so a throwing run stays set for a later call.
                fre.runnable?.let { r -> r.run(); fre.runnable = null }
            }
            15 -> (target as FullyDrawnReport).reportFullyDrawn()
            // Kinds 16 to 20 each re-enable one view of an item holder.
            16 -> (target as ListItemHolder).clickView.isEnabled = true
            17 -> (target as ButtonItemHolder).binding.actionButton.isEnabled = true
            18 -> (target as ClickableItemHolder).clickView.isEnabled = true
            19 -> (target as CardItemHolder).binding.card.isEnabled = true
            20 -> (target as RowItemHolder).binding.rowLayout.isEnabled = true
            21 -> (target as PaymentHelper).dialog.show()
            22 -> YouTubePlayerSeekBar.runScheduledUpdate(target as YouTubePlayerSeekBar)
            23 -> (target as PlayerCallback).update(0.0f)
            24 -> YTubePlayerView.applyToWebView(target as WebView)
            25 -> MeetingOptionBar.runScheduledUpdate(target as MeetingOptionBar)
            26 -> {
                target as TransportScheduling
                target.guard.runCriticalSection(TypedDelegate(target, 10))
            }
            27 -> {
                val col = target as ReleasingAnalyticsCollector
                col.releaseInternal()
            }
            28 -> (target as ManifestLoader).startLoadingManifest()
            else -> {
                (target as KeylineRefresher).refreshKeylineState()
            }
        }
    }

    private fun doNothing() { }

    /**
     * Fetches the emoji font and builds metadata from it. Success or failure is reported to
     * m.callback under m.lock, and m.cleanUp() runs in both cases.
     */
    private fun loadEmojiFonts() {
        val m = target as FontMetadataLoader
        synchronized(m.lock) {
            // If no one is waiting, no fetch is done and m.cleanUp() is not called.
            if (m.callback == null) return
        }
        // The callback check above and the callback calls below are separate lock sections, so
        // m.callback may change in between; the ?. calls then skip a null callback.
        try {
            val fontInfo = m.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(m.lock) { }
            }
            // Any nonzero code, 2 included, ends up in onFailed; only 0 goes on to build metadata.
            if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")

            // The buildTypeface section encloses both inner trace sections and is ended in the
            // outer finally even if one of them throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val metadata = try {
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(m.context, null, arrayOf(fontInfo), 0)
                } finally {
                    Trace.endSection()
                }

                // The font file at fontInfo.uri is memory-mapped. A null buffer or a null typeface
                // throws, and the catch below reports it.
                val buffer = TypefaceCompatUtil.mmap(m.context, null, fontInfo.uri)
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback runs under m.lock, and cleanUp runs afterwards outside it.
            synchronized(m.lock) { m.callback?.onLoaded(metadata) }
            m.cleanUp()
        } catch (t: Throwable) {
            // This catch also receives throws from onLoaded or from the first cleanUp, so onFailed
            // may follow onLoaded and cleanUp may run twice.
            synchronized(m.lock) { m.callback?.onFailed(t) }
            m.cleanUp()
        }
    }
}
