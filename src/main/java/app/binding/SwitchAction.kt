/*
 * Bundles many unrelated no-argument actions in one class. Each instance captures up to three
 * values and a caseId, and invoke casts them for the chosen branch and runs it. The branches cover
 * settling bring-into-view requests and recomputing a scroll delta, a child placement pass with
 * bookkeeping before and after, certificate-chain cleaning, sheet expansion guarded by
 * confirmValueChange, listener removal, player initialization, back-stack completion and outline
 * creation. The two secondary constructors fix caseId at 6 and 11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding

import android.view.View

import android.util.Log
import android.view.View.OnAttachStateChangeListener
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as d2_2
import androidx.compose.material3.SheetValue as e2_2
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import java.util.Objects

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import androidx.compose.foundation.gestures.BringIntoViewSpec

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
class SwitchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function0<Any?> {

    /**
     * Fixes caseId at 6, with the responder first, the coordinator second and the bounds function
     * third.
     */
    constructor(responder: I.f_2, coordinator: D0.g0_2, bounds: Function0<*>) :
        this(responder, coordinator, bounds, 6)

    @Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val layout = first as ContentScrollNode
            val queue = layout.requestQueue

            // Requests are settled from the end of the vector. Each one whose bounds are null or
            // fully inside the viewport is resumed with Unit and removed. The loop stops at the
            // first request that is not fully visible, leaving it and every request before it
            // queued.
            while (queue.requests.isNotEmpty()) {
                val pending = queue.requests
                if (pending.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val waiter =
                    (pending[pending.size - 1] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                if (waiter != null && !layout.isFullyVisible(waiter, layout.viewportSize)) break

                (pending.removeAt(pending.size - 1) as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking ends only once the focused child's bounds are known and fully
            // visible. The delta written to second is computed after these updates.
            if (layout.trackingFocusedChild) {
                val bounds = layout.focusedChildBounds()
                if (bounds != null && layout.isFullyVisible(bounds, layout.viewportSize)) {
                    layout.trackingFocusedChild = false
                }
            }
            (second as ScrollAnimationState).value =
                ContentScrollNode.calculateScrollDelta(layout, third as BringIntoViewSpec)
            Unit
        }

        1 -> {
            val root = first as D0.M_2
            // Int.MAX_VALUE in G serves as a marker. Each child's G is saved to F and reset, and
            // any child whose G is still the marker after placeChildren, while F differed, has U()
            // called. For example, G 4 becomes F 4; if placing leaves G at the marker, U() runs.
            val delegate = root.W
            delegate.j = 0
            val children = delegate.a.r()
            for (index in 0 until children.size) {
                val child = (children[index] as D0.H_2).W.s!!
                child.F = child.G
                child.G = Int.MAX_VALUE
                if (child.H == 2) {
                    child.H = 3
                }
            }
            val resetChildren = root.W.a.r()
            for (index in 0 until resetChildren.size) {
                val child = (resetChildren[index] as D0.H_2).W.s!!
                child.P.d = false
            }
            // When the lookahead is set, each node's G takes the lookahead's G for the duration of
            // placeChildren and is set back to false afterwards.
            val lookahead = root.w().i0
            val owner = third as D0.P
            if (lookahead != null) {
                val placing = lookahead.G
                val nodes = owner.a.j() as V.a
                for (index in 0 until nodes.z.size) {
                    val coordinates = ((nodes.get(index) as D0.H_2).V.C as D0.g0_2).r0()
                    if (coordinates != null) {
                        coordinates.G = placing
                    }
                }
            }
            val r = (second as D0.t_2).c0()
            r.placeChildren()

            if (root.w().i0 != null) {
                val nodes = owner.a.j() as V.a
                for (index in 0 until nodes.z.size) {
                    val coordinates = ((nodes.get(index) as D0.H_2).V.C as D0.g0_2).r0()
                    if (coordinates != null) {
                        coordinates.G = false
                    }
                }
            }
            val layoutNode = root.W.a
            val updated = layoutNode.r()
            for (index in 0 until updated.size) {
                val child = (updated[index] as D0.H_2).W.s!!
                if (child.F != child.G && child.G == Int.MAX_VALUE) {
                    child.U()
                }
            }
            // P.d is cleared before placing and copied into P.e only after it.
            val finished = layoutNode.r()
            for (index in 0 until finished.size) {
                val child = (finished[index] as D0.H_2).W.s!!
                val state = child.P
                state.e = state.d
            }
            Unit
        }

        2 -> {
            (first as D0.g0_2).n0(second as Canvas, third as GraphicsLayer)
            Unit
        }

        3 -> {
            val state = first as State<*>
            // The content is read from the State on every call, so the key map matches the current
            // items; E.k_2's result is returned.
            val value = state.value as LazyListIntervalContent
            val alarm = second as LazyListState
            val handle = NearestRangeKeyIndexMap(alarm.nearestRange, value)
            E.k_2(alarm, value, third as LazyItemScopeImpl, handle)
        }

        4 -> {
            val view: View = first as AbstractComposeView
            view.removeOnAttachStateChangeListener(second as OnAttachStateChangeListener)
            val missing = third as PoolingContainerListener
            view.removePoolingContainerListener(missing)
            Unit
        }

        5 -> {
            // Without a cleaner, or when clean returns null, the chain in second is used as given.
            // Every certificate is then cast to X509Certificate, and third is the hostname.
            val cleaner = (first as CertificatePinner).certificateChainCleaner
            var status: List<Certificate>? = null
            if (cleaner != null) {
                status =
                    cleaner.clean(second as List<Certificate>, (third as String)) as List<Certificate>?
            }
            val list =
                if (status != null) status as Iterable<Certificate> else second as Iterable<Certificate>
            list.map { it as X509Certificate }
        }

        6 -> {
            val group = second as D0.g0_2
            val responder = first as I.f_2
            // A null Rect from q0 makes the branch return null. Otherwise a zero viewport fails
            // the check, and the result is the Rect moved by the relocation offset.
            I.f_2.q0(responder, group, third as Function0<Rect?>)?.let {
                val value = responder.M
                check(value.viewportSize != IntSize.Zero) { "Expected BringIntoViewRequester to not be used " + "before parents are placed." }
                // Flipping the sign bit of both packed floats negates the offset.
                it.translate(Offset(value.relocationOffset(it, value.viewportSize) xor -0x7fffffff80000000L))
            }
        }

        7 -> {
            // The !! requires the pinner to have a chain cleaner. The result of clean for the
            // handshake's peer chain and the address host is returned.
            val cleaner = (first as CertificatePinner).certificateChainCleaner!!
            val chain = (second as Handshake).peerCertificates
            cleaner.clean(chain, (third as Address).url.host)
        }

        8 -> {
            val state = first as d2_2
            // expand is launched only when confirmValueChange accepts Expanded, and the branch
            // returns true either way.
            if ((state.anchoredDraggableState.confirmValueChange as Function1<Any?, Any?>).invoke(e2_2.Expanded) as Boolean) {
                (second as CoroutineScope).launch { (third as d2_2).expand() }
            }
            true
        }

        9 -> {
            val nodes = first as List<ModifierInfo>
            nodes.forEach { node ->
                val element = node.modifier as? b1.l_2
                if (element != null) {
                    val focus = b1.f_2(element.z.a)
                    element.A.invoke(focus)
                    val event = second as b1.s_2

                    for (listener in focus.b as List<Function1<b1.s_2, Unit>>) {
                        listener.invoke(event)
                    }
                    (third as b1.p_2).E.add(element)
                }
            }
            Unit
        }

        10 -> {
            val player = first as LegacyYouTubePlayerView
            val legacy = player.webViewYouTubePlayer
            // The listener is added inside the initialize callback, to the player that callback
            // receives.
            legacy.initialize({ player -> player.addListener(third as YouTubePlayerListener) }, second as IFramePlayerOptions)
            Unit
        }

        11 -> {
            val observable = first as NavigatorState
            // Every entry in the back stack is marked as transition complete, in list order.
            val list = observable.backStack.value as Iterable<NavBackStackEntry>

            list.forEach { entry ->
                second as androidx.navigation.fragment.FragmentNavigator

                // The toString calls run only when verbose fragment logging is on; every entry is
                // passed to the observable regardless.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Objects.toString(entry)
                    Objects.toString(third as Fragment)
                }
                observable.markTransitionComplete(entry)
            }
            Unit
        }

        else -> {
            // Any caseId outside 0 to 11 lands here. The outline is built from the draw scope's
            // size and layout direction and returned through first's ObjectRef.
            val scope = second as z.p_2
            val modifier = third as ContentDrawScope
            val layout = scope.P.createOutline(
                modifier.size,
                modifier.layoutDirection,
                modifier
            )
            (first as Ref.ObjectRef<Any?>).element = layout
            Unit
        }
    }

    /**
     * Fixes caseId at 11, with observable first, logger second and fragment third.
     */
    constructor(entry: NavBackStackEntry, observable: NavigatorState, logger: androidx.navigation.fragment.FragmentNavigator, fragment: Fragment) :
        this(observable, logger, fragment, 11)
}
