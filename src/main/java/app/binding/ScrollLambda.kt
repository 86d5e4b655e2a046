package app.binding

import android.view.DragEvent
import android.view.View

import androidx.compose.material3.A1_2
import androidx.compose.material3.B1_2
import androidx.compose.material3.d2_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.LifecycleOwner

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Shared Function1 whose behaviour is picked by caseId; first, second and third hold the values
 * each case captures, and each case casts them to the types it expects.
 */
class ScrollLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {

        0 -> {
            val delta = (p1 as Number).toFloat()
            val s = first as ContentScrollNode
            // The sign is flipped when reverseDirection is false, and the same sign is applied
            // again on the way out, so consumed is in the same units as delta.
            val sign = if (s.reverseDirection) 1f else -1f
            // reverseIfNeeded is applied both before and after performScroll, so the comparison
            // below sees the value in the caller's direction.
            val applied = s.scrollLogic.reverseIfNeeded(s.scrollLogic.floatToOffset(sign * delta))

            val scope = (third as ScrollLogicScope).logic
            val consumed =
                s.scrollLogic.offsetToFloat(
                    s.scrollLogic.reverseIfNeeded(ScrollLogic.performScroll(scope, scope.scrollScope, applied, 1))
                ) * sign

            // Fewer pixels consumed than requested means the scroll hit a bound, so the animation
            // is cancelled rather than left running against an edge that will not move.
            if (abs(consumed) < abs(delta)) {
                val msg =
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                (second as u8.h0_2).d(coroutines.D_2.a(msg, null))
            }
            Unit
        }

        1 -> (p1 as B0.S_2).run {
            val pos = first as D.I_2
            val size = third as B0.L_2
            val layout = second as B0.T_2
            if (pos.O) {
                B0.S_2.g(this, layout, size.O(pos.M), size.O(pos.N))
            } else {
                B0.S_2.e(this, layout, size.O(pos.M), size.O(pos.N))
            }
            Unit
        }

        2 -> (p1 as B0.S_2).run {
            val pos = first as D.J_2
            val offset = (pos.M.invoke(second as B0.L_2) as W0.h_2).a_4
            val packed = offset
            // The offset packs x in the high 32 bits and y in the low 32 bits, e.g.
            // 0x0000000500000003 gives x = 5 and y = 3.
            val x = (packed shr 32).toInt()
            val y = (packed and 0xffffffffL).toInt()
            if (pos.N) B0.S_2.h(this, third as B0.T_2, x, y)
            else B0.S_2.i(this, third as B0.T_2, x, y, null, 12)
            Unit
        }

        3 -> (p1 as B0.S_2).run {
            val pos = first as D.K_2
            val size = third as B0.L_2
            val layout = second as B0.T_2
            if (pos.Q) {
                B0.S_2.g(this, layout, size.O(pos.M), size.O(pos.N))
            } else {
                B0.S_2.e(this, layout, size.O(pos.M), size.O(pos.N))
            }
            Unit
        }

        4 -> (p1 as B0.S_2).run {
            val padding = third as D.M_2
            val size = second as B0.L_2
            B0.S_2.e(
                this,
                first as B0.T_2,
                size.O((padding.M as D.L_2).a(size.getLayoutDirection())),
                size.O(((third as D.M_2).M as D.L_2).b)
            )
            Unit
        }

        5 -> (p1 as B0.S_2).run {
            val list = first as ArrayList<*>
            for (holder in list) {
                val owner = holder as E.s_2
                // The owner held in second is skipped inside the loop and run once after it, so it
                // always goes last and never twice.
                if (owner !== second) owner.g(p1)
            }
            (second as E.s_2?)?.g(p1)
            (third as T.W_2).getValue()
            Unit
        }

        6 -> {
            val drawContext = (p1 as o0.d_2).z().f()
            val group = first as AndroidViewHolder
            if (group.view.visibility != View.GONE) {
                // isDrawing stays true only while the embedded view is drawn into the Compose
                // canvas; a GONE view is never drawn.
                group.isDrawing = true
                val root = (second as D0.H_2).H as? AndroidComposeView
                if (root != null) {
                    root.drawAndroidView(third as AndroidViewHolder, m0.e_2.a(drawContext))
                }
                group.isDrawing = false
            }
            Unit
        }

        7 -> (p1 as m0.P).run {
            val state = second as y.r0_2
            f((state.I.getValue() as Number).toFloat())
            g((state.I.getValue() as Number).toFloat())
            a(((third as y.r0_2).I.getValue() as Number).toFloat())
            m(((first as T.W_2).getValue() as m0.W_2).a)
            Unit
        }

        8 -> {
            val context = (p1 as Number).toFloat()
            val scaffold = second as d2_2
            coroutines.D_2.y(
                first as z8.e_2, null,
                B1_2(scaffold, context, null), 3
            )
                .i(A1_2(scaffold, third as Function0<Unit>, 1))
            Unit
        }

        9 -> {
            val context = p1 as T.E_2
            val compose = first as c0.h_2
            val key = second
            // A key may be registered only once; a repeat throws before any map is changed.
            require(key !in compose.b) { "Key $key was used multiple times " }
            compose.a.remove(key)
            compose.b[key] = third as c0.f_2
            c0.g_2(third as c0.f_2, compose, key, 0)
        }

        10 -> {
            val context = p1 as T.E_2
            val handle = second as a2.l_2
            val backStack = first as d0.t_2
            backStack.add(handle)
            val location = c0.g_2(third as c2.p_2, handle, backStack, 1)
            location
        }

        11 -> {
            val context = p1 as T.E_2
            val dispatcher = first as androidx.activity.z_2
            val owner = second as LifecycleOwner
            val handle = third as e.h_2
            dispatcher.a(owner, handle)
            E0.T_2(handle, 4)
        }

        12 -> {
            val ref = p1 as D0.x0_2
            val target = ref as i0.f_2
            val manager =
                D0.f_2.u(second as i0.f_2).getDragAndDropManager() as E0.q0_2
            // Only targets that the drag-and-drop manager tracks are hit-tested; the first hit is
            // stored in the ref and ends the traversal.
            if (manager.b.contains(target)) {
                val drag = (third as u3.b_2).A as DragEvent
                if (P4.d_2.a(target, M8.d_2.d(drag.x, drag.y))) {
                    (first as Ref.ObjectRef<Any?>).element = ref
                    D0.w0_2.CancelTraversal
                } else {
                    D0.w0_2.ContinueTraversal
                }
            } else {
                D0.w0_2.ContinueTraversal
            }
        }

        13 -> {
            p1 as k0.p_2
            when {
                // Reaching the starting node yields false, and reaching the root throws; any other
                // node is decided by the predicate.
                p1 == first -> false
                p1 == (second as androidx.compose.ui.focus.a).d ->
                    throw IllegalStateException("Focus search landed at the root.")
                else -> (third as Function1<Any?, Any?>).invoke(p1) as Boolean
            }
        }

        14 -> c0.g_2(first as d0.t_2, second, third as x.k_2) as Any

        15 -> (p1 as m0.P).run {
            // A missing state falls back to 1f, so that property is left unscaled.
            a((first as y.n0_2?)?.let { (it.getValue() as Number).toFloat() } ?: 1f)
            val backdrop = second as y.n0_2?
            f(backdrop?.let { (it.getValue() as Number).toFloat() } ?: 1f)
            g(backdrop?.let { (it.getValue() as Number).toFloat() } ?: 1f)
            m(
                (third as y.n0_2?)?.let { (it.getValue() as m0.W_2).a } ?: m0.W_2.b
            )
            Unit
        }

        else -> {
            val transition = p1 as x.u_2
            val slide = third as x.D_2
            // Only ordinal 1 takes the captured value; ordinals 0 and 2 read slide.a and yield
            // null, which falls back to the default m0.W_2.b.
            val shape = when (transition.ordinal) {
                0 -> {
                    slide.a
                    null
                }
                2 -> {
                    slide.a
                    null
                }
                1 -> first as m0.W_2?
                else -> throw NoWhenBranchMatchedException()
            }
            m0.W_2(shape?.a ?: m0.W_2.b)
        }
    }

    /**
     * The flag is not stored; this builds case 5.
     */
    constructor(list: ArrayList<*>, owner: E.s_2?, flag: Boolean, state: T.W_2) : this(list, owner, state, 5)

    constructor(node: k0.p_2, focusOwner: androidx.compose.ui.focus.a, predicate: Function1<*, *>) :
        this(node, focusOwner, predicate, 13)
}
