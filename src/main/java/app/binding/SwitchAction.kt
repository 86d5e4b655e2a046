package app.binding

import android.view.View

import androidx.compose.material3.d2_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.t1
import androidx.compose.ui.platform.AbstractComposeView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import java.util.Objects

import kotlin.jvm.internal.Ref

/**
 * Shared Function0 whose behaviour is picked by caseId; first, second and third hold the values
 * each case captures.
 */
class SwitchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function0<Any?> {

    constructor(responder: I.f_2, coordinator: D0.g0_2, bounds: Function0<*>) :
        this(responder, coordinator, bounds, 6)

    @Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val layout = first as ContentScrollNode
            val queue = layout.requestQueue

            // Requests are taken from the end of the queue, and each one whose bounds are null or
            // already fully visible is resumed; the loop stops at the first one still out of view.
            while (queue.requests.l()) {
                val pending = queue.requests
                if (pending.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val waiter =
                    (pending.z[pending.B - 1] as BringIntoViewRequest).currentBounds.invoke() as l0.d_2?
                if (waiter != null && !layout.isFullyVisible(waiter, layout.viewportSize)) break

                (pending.n(pending.B - 1) as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Tracking of the focused child stops once its bounds are fully visible, so later
            // frames do not keep scrolling toward it.
            if (layout.trackingFocusedChild) {
                val bounds = layout.focusedChildBounds()
                if (bounds != null && layout.isFullyVisible(bounds, layout.viewportSize)) {
                    layout.trackingFocusedChild = false
                }
            }
            (second as ScrollAnimationState).value =
                ContentScrollNode.calculateScrollDelta(layout, third as ScrollIntoViewSpec)
            Unit
        }

        1 -> {
            val root = first as D0.M_2
            val delegate = root.W
            delegate.j = 0
            val children = delegate.a.r()
            for (index in 0 until children.B) {
                val child = (children.z[index] as D0.H_2).W.s!!
                child.F = child.G
                // Int.MAX_VALUE marks a child as not placed during this pass; children still
                // carrying it after layout had a place index before the pass and are handled
                // below.
                child.G = Int.MAX_VALUE
                if (child.H == 2) {
                    child.H = 3
                }
            }
            val resetChildren = root.W.a.r()
            for (index in 0 until resetChildren.B) {
                val child = (resetChildren.z[index] as D0.H_2).W.s!!
                child.P.d = false
            }
            val lookahead = root.w().i0
            val owner = third as D0.P
            if (lookahead != null) {
                val placing = lookahead.G
                val nodes = owner.a.j() as V.a
                for (index in 0 until nodes.z.B) {
                    val coordinates = ((nodes.get(index) as D0.H_2).V.C as D0.g0_2).r0()
                    if (coordinates != null) {
                        // The placing flag is copied only while the layout pass runs and is
                        // cleared to false again once it finishes.
                        coordinates.G = placing
                    }
                }
            }
            val r = (second as D0.t_2).c0()
            r.c()

            if (root.w().i0 != null) {
                val nodes = owner.a.j() as V.a
                for (index in 0 until nodes.z.B) {
                    val coordinates = ((nodes.get(index) as D0.H_2).V.C as D0.g0_2).r0()
                    if (coordinates != null) {
                        coordinates.G = false
                    }
                }
            }
            val layoutNode = root.W.a
            val updated = layoutNode.r()
            for (index in 0 until updated.B) {
                val child = (updated.z[index] as D0.H_2).W.s!!
                // A child whose index changed and who was never placed in this pass is given U().
                if (child.F != child.G && child.G == Int.MAX_VALUE) {
                    child.U()
                }
            }
            val finished = layoutNode.r()
            for (index in 0 until finished.B) {
                val child = (finished.z[index] as D0.H_2).W.s!!
                val state = child.P
                // The placement flag is saved only after every child has been laid out and
                // checked.
                state.e = state.d
            }
            Unit
        }

        2 -> {
            (first as D0.g0_2).n0(second as m0.r_2, third as p0.b_2)
            Unit
        }

        3 -> {
            val state = first as T.B
            val value = state.getValue() as E.h_2
            val alarm = second as E.C_2
            val handle = G.Q_2(alarm.C.f.getValue() as p8.g_2, value)
            E.k_2(alarm, value, third as E.d_2, handle)
        }

        4 -> {
            val view: View = first as AbstractComposeView
            view.removeOnAttachStateChangeListener(second as E0.B)
            val missing = third as E0.M0_2
            O4.g_2.j(view).a.remove(missing)
            Unit
        }

        5 -> {
            val cleaner = (first as E8.g_2).b
            var status: List<Certificate>? = null
            if (cleaner != null) {
                // When a cleaner is present its output replaces the given chain; a null result
                // falls back to the original list.
                status =
                    cleaner.g((third as String), second as List<Certificate>) as List<Certificate>?
            }
            val list =
                if (status != null) status as Iterable<Certificate> else second as Iterable<Certificate>
            list.map { it as X509Certificate }
        }

        6 -> {
            val group = second as D0.g0_2
            val responder = first as I.f_2
            I.f_2.q0(responder, group, third as Function0<l0.d_2?>)?.let {
                val value = responder.M
                // A zero viewport size means the parents are not placed yet, so a relocation
                // cannot be worked out.
                check(!W0.j.a(value.viewportSize, 0L)) { "Expected BringIntoViewRequester to not be used " + "before parents are placed." }
                // Flipping the sign bit of both packed floats negates the offset.
                it.e(value.relocationOffset(it, value.viewportSize) xor -0x7fffffff80000000L)
            }
        }

        7 -> {
            val cleaner = (first as E8.g_2).b!!
            val chain = (second as E8.p_2).a()
            cleaner.g((third as E8.a).h.d, chain)
        }

        8 -> {
            val state = first as d2_2
            // The coroutine is launched only if the expand is allowed; true is returned either
            // way.
            if ((state.c.F as Function1<Any?, Any?>).invoke(e2_2.Expanded) as Boolean) {
                coroutines.D_2.y(
                    second as z8.e_2, null,
                    t1(third as d2_2, null), 3
                )
            }
            true
        }

        9 -> {
            val nodes = first as List<B0.I_2>
            nodes.forEach { node ->
                val element = node.f() as? b1.l_2
                if (element != null) {
                    val focus = b1.f_2(element.z.a)
                    element.A.invoke(focus)
                    val event = second as b1.s_2

                    for (listener in focus.b as List<Function1<b1.s_2, Unit>>) {
                        listener.invoke(event)
                    }
                }
                (third as b1.p_2).E.add(element)
            }
            Unit
        }

        10 -> {
            val player = first as LegacyYouTubePlayerView
            val legacy = player.webViewYouTubePlayer
            legacy.initialize(PlayerInitLambda(third as R5.d_2, 29), second as S5.a)
            Unit
        }

        11 -> {
            val observable = first as a2.o_2
            val list = (observable.f.z as x8.T_2).getValue() as Iterable<a2.l_2>

            list.forEach { entry ->
                second as d2.g_2

                // The toString calls run only when d2.g_2.n() is true; every entry is passed to
                // the observable regardless.
                if (d2.g_2.n()) {
                    Objects.toString(entry)
                    Objects.toString(third as androidx.fragment.app.D_2)
                }
                observable.a(entry)
            }
            Unit
        }

        else -> {
            val scope = second as z.p_2
            val modifier = third as D0.J_2
            val layout = scope.P.f(
                modifier.z.A.h(),
                modifier.getLayoutDirection(),
                modifier
            )
            (first as Ref.ObjectRef<Any?>).element = layout
            Unit
        }
    }

    constructor(entry: a2.l_2, observable: a2.o_2, logger: d2.g_2, fragment: androidx.fragment.app.D_2) :
        this(observable, logger, fragment, 11)
}
