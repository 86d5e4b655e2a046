package app.runtime

import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Trace
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.billing.ui.LivePollController
import app.delegate.TypedDelegate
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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.concurrent.TimeUnit
import us.zoom.proguard.a13
import us.zoom.proguard.hx

/**
 * A single Runnable type that picks its action by kind; target must be of the type that kind casts
 * to, or run throws ClassCastException.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AndroidComposeView.b(target as AndroidComposeView)
            1 -> {
                val s = target as SemanticsAccessibilityHelper
                // Layout is measured first so that the semantics check sees current bounds. Each
                // section is closed in finally, so a throw still leaves the trace balanced.
                Trace.beginSection("measureAndLayout")
                try { s.view.measureAndLayout(true) } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try { s.checkForSemanticsChanges() } finally { Trace.endSection() }
                // Cleared last, so another check can only be scheduled after this one has
                // finished.
                s.checkScheduled = false
            }
            2 -> { /* no-op */ }
            3 -> (target as N6.k_2?)?.c(E6.c_2.ENQUEUE_NOT_SUCCESSFUL)
            4 -> CustomDefaultTimeBar.runScheduledUpdate(target as CustomDefaultTimeBar)
            5 -> {
                val ctrl = target as LivePollController
                ctrl.landscapeBinding?.let { lay ->
                    lay.expandIcon?.rotation = 360.0f
                }
                ctrl.landscapeBinding?.let { lay ->
                    lay.recyclerView?.visibility = View.GONE
                }
            }
            6 -> {
                val iter = target as J6.c_2
                // Checked again between steps and inside the loop, so work stops as soon as the
                // iterator reports it can no longer run.
                if (!iter.a()) return
                if (iter.B.a() && iter.a()) {
                    val list = synchronized(iter.G) {
                        try {
                            (iter.A.A as F6.j).k(iter.F)
                        } catch (e: Exception) {
                            X7.w_2.z
                        }
                    }
                    // Backoff is expected unless at least one item below gets through.
                    var shouldExpBackoff = list.isEmpty() || !H4.q_2.n(iter.C.a)
                    if (!shouldExpBackoff) {
                        val last = X7.n_2.V(list)
                        if (last >= 0) {
                            var i = 0
                            shouldExpBackoff = true
                            while (iter.B.a() && iter.a()) {
                                val item = list[i] as E6.a
                                val info = item as F6.h_2
                                val unlimited = J4.d_2.G(info.B)
                                if (!unlimited && !H4.q_2.n(iter.C.a) || !iter.a()) break
                                val preferred = iter.H
                                // The iterator's own preference wins; if it is GLOBAL_OFF, the
                                // item's preference is used; if both are GLOBAL_OFF, ALL applies.
                                val preferred2 = if (preferred != E6.h_2.GLOBAL_OFF) preferred else if (info.K != E6.h_2.GLOBAL_OFF) info.K else E6.h_2.ALL
                                val net = iter.C
                                val allowed = preferred2 == E6.h_2.WIFI_ONLY && net.a.run {
                                    val cm = getSystemService("connectivity") as ConnectivityManager
                                    val activeNetwork = cm.activeNetwork
                                    val caps = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                                    activeNetwork != null && caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                } || preferred2 == E6.h_2.UNMETERED && !(net.a.getSystemService("connectivity") as ConnectivityManager).isActiveNetworkMetered ||
                                    preferred2 == E6.h_2.ALL && H4.q_2.n(net.a)
                                // Items the network does not allow are handed to a separate
                                // handler, but unlimited items still go on below.
                                if (!allowed) (iter.E.C as I6.p_2).f(item)
                                if (unlimited || allowed) {
                                    // Only items that the first collaborator does not already hold
                                    // are added, which keeps duplicates out.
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
                        // The first backoff jumps from 500 ms to 60 s; after that it doubles each
                        // time: 60 s, 120 s, 240 s.
                        iter.K = if (iter.K == 500L) TimeUnit.SECONDS.toMillis(60) else iter.K * 2
                        val mins = TimeUnit.MILLISECONDS.toMinutes(iter.K)
                        iter.D.a("PriorityIterator backoffTime increased to $mins minute(s)")
                    }
                }
                // The next pass is scheduled only while the iterator is still able to run.
                if (iter.a()) iter.d()
            }
            7 -> loadEmojiFonts()
            8 -> {
                val focus = (target as M5.b_2).a
                focus.b = false
                focus.a()
            }
            9 -> {
                val camera: Camera? = (target as M5.j).c.a
                if (camera != null) {
                    // Reads the camera parameters; any failure is ignored.
                    try {
                        camera.parameters
                        // The parameters read is only kept for its side effects; the thrown
                        // exception is caught at once.
                        throw NullPointerException()
                    } catch (_: RuntimeException) {
                    }
                }
            }
            10 -> RippleHostView.a(target as RippleHostView)
            11 -> {
                target as ConstraintTrackingWorker
                val future = target.C
                // Skipped if the future has already completed as cancelled, so it is never
                // completed twice.
                if (future.z !is U2.a) {
                    val classNameStr = target.inputData.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                    androidx.work.n_2.a()
                    if (classNameStr.isNullOrEmpty()) {
                        future.j(androidx.work.i_2())
                    } else {
                        target.D = target.workerFactory.a(target.applicationContext, classNameStr, target.z)
                        val worker = target.D
                        if (worker == null) {
                            future.j(androidx.work.i_2())
                        } else {
                            val wm = K2.o_2.t(target.applicationContext)
                            val workSpec = wm.l.v().j(target.id.toString())
                            if (workSpec == null) {
                                future.j(androidx.work.i_2())
                            } else {
                                val constraints = O2.c_2(wm.s, target)
                                constraints.J(R4.a.y(workSpec))
                                // The wrapped worker starts only when its constraints are met;
                                // otherwise the retry result is set.
                                if (constraints.q(target.id.toString())) {
                                    try {
                                        val result = worker.startWork()
                                        result.g(H3.g_2(22, target, result), target.backgroundExecutor)
                                    } catch (err: Throwable) {
                                        synchronized(target.A) {
                                            // A start failure retries if the flag is set under the
                                            // lock, and fails otherwise.
                                            if (target.B) future.j(androidx.work.j())
                                            else future.j(androidx.work.i_2())
                                        }
                                    }
                                } else {
                                    future.j(androidx.work.j())
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val pipCtrl = target as a7.a
                pipCtrl.c = false
                pipCtrl.f()
                a13.a("PipController", hx.a("dismissActionPanel() called, stateShowActionPanel=").append(pipCtrl.c).toString(), *emptyArray<Any>())
            }
            13 -> (target as ComponentActivity).invalidateMenu()
            14 -> {
                val fre = target as androidx.activity.m_2
                // The stored runnable runs at most once; clearing it stops a second call from
                // running it again.
                fre.A?.let { r -> r.run(); fre.A = null }
            }
            15 -> androidx.activity.n_2.a(target as androidx.activity.n_2)
            // These cases turn a view back on after a delay, which blocks repeated taps.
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
                target as WorkInitializer
                target.d.h(TypedDelegate(target, 10))
            }
            27 -> {
                val col = target as DefaultAnalyticsCollector
                val et = col.u()
                col.I(et, 1028, com.google.android.exoplayer2.analytics.e_2(et, 6))
                col.E.d()
            }
            28 -> (target as SsMediaSource).i0()
            else -> {
                target as CarouselLayoutManager
                target.w()
            }
        }
    }

    private fun doNothing() { }

    /**
     * Fetches the emoji font and builds metadata from it. Success or failure is reported to m.G
     * under m.C, and m.b() runs in both cases.
     */
    private fun loadEmojiFonts() {
        val m = target as M1.p_2
        synchronized(m.C) {
            // If no one is waiting, no fetch is done and m.b() is not called.
            if (m.G == null) return
        }
        try {
            val fontInfo = m.d()
            val resultCode = fontInfo.e
            if (resultCode == 2) {
                synchronized(m.C) { }
            }
            // Every non-zero result code fails the load; code 2 also takes the lock for a moment
            // first.
            if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")

            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val metadata = try {
                O4.g_2.c("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    q1.f_2.a.f(m.z, arrayOf(fontInfo), 0)
                } finally {
                    // Closes the section for typeface creation; the outer finally closes the
                    // buildTypeface section.
                    Trace.endSection()
                }

                val buffer = R4.a.B(m.z, fontInfo.a)
                // Both the typeface and the font buffer are needed to build the metadata.
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    J4.k_2(typeface, l8.a.r(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            synchronized(m.C) { m.G?.x(metadata) }
            m.b()
        } catch (t: Throwable) {
            synchronized(m.C) { m.G?.w(t) }
            m.b()
        }
    }
}
