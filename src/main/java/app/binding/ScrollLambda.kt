/*
 * Bundles many unrelated one-argument callbacks in one class. Each instance captures first,
 * second, third and a caseId, and invoke casts them and its argument to the types the chosen
 * branch needs. The branches cover one scroll step that cancels its job when not fully consumed,
 * several placement blocks, drawing an embedded Android view, graphics-layer setup from State
 * values, sheet settling, effects that register something and undo it on dispose, drag-and-drop
 * and focus visitors, and an enter/exit origin choice. A captured value of the wrong type fails at
 * its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding

import android.view.DragEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as d2_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ScrollLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Effect branches (9, 10, 11, 14) return their DisposableEffectResult, 12 returns a traversal
     * action, 13 a Boolean and the fallback a TransformOrigin.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {

        0 -> {
            val delta = (p1 as Number).toFloat()
            val s = first as ContentScrollNode
            // sign is -1 unless reverseDirection is set, and it flips the delta before the delta
            // enters the scroll logic's offset form.
            val sign = if (s.reverseDirection) 1f else -1f
            val applied = s.scrollLogic.reverseIfNeeded(s.scrollLogic.floatToOffset(sign * delta))

            val scope = (third as ScrollLogicScope).logic
            // Multiplying by sign again puts the result back in delta's direction. For example, if
            // a delta of 10 is only partly taken and 4 comes back, then 4 < 10 and the job in
            // second is cancelled.
            val consumed =
                s.scrollLogic.offsetToFloat(
                    s.scrollLogic.reverseIfNeeded(ScrollLogic.performScroll(scope, scope.scrollScope, applied, 1))
                ) * sign

            if (abs(consumed) < abs(delta)) {
                val msg =
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                (second as Job).cancel(CancellationException(msg, null))
            }
            Unit
        }

        // M and N are rounded with the measure scope's density. Flag O picks placeRelative, which
        // mirrors x in right-to-left layouts; cases 3 and 2 use Q and N the same way.
        1 -> (p1 as Placeable.PlacementScope).run {
            val pos = first as D.I_2
            val size = third as MeasureScope
            val layout = second as Placeable
            if (pos.O) {
                with(size) { layout.placeRelative(pos.M.roundToPx(), pos.N.roundToPx()) }
            } else {
                with(size) { layout.place(pos.M.roundToPx(), pos.N.roundToPx()) }
            }
            Unit
        }

        2 -> (p1 as Placeable.PlacementScope).run {
            val pos = first as D.J_2
            // IntOffset keeps x in the upper 32 bits and y in the lower 32, so (10 shl 32) or 20
            // unpacks to x 10 and y 20.
            val offset = (pos.M.invoke(second as MeasureScope) as IntOffset).packedValue
            val packed = offset
            val x = (packed shr 32).toInt()
            val y = (packed and 0xffffffffL).toInt()
            if (pos.N) (third as Placeable).placeRelativeWithLayer(x, y)
            else (third as Placeable).placeWithLayer(x, y)
            Unit
        }

        3 -> (p1 as Placeable.PlacementScope).run {
            val pos = first as D.K_2
            val size = third as MeasureScope
            val layout = second as Placeable
            if (pos.Q) {
                with(size) { layout.placeRelative(pos.M.roundToPx(), pos.N.roundToPx()) }
            } else {
                with(size) { layout.place(pos.M.roundToPx(), pos.N.roundToPx()) }
            }
            Unit
        }

        // The child sits at the padding's corner. Only the left padding depends on the measure
        // scope's layoutDirection.
        4 -> (p1 as Placeable.PlacementScope).run {
            val padding = third as D.M_2
            val size = second as MeasureScope
            with(size) {
                (first as Placeable).place(
                    (padding.M as PaddingValues).calculateLeftPadding(layoutDirection).roundToPx(),
                    ((third as D.M_2).M as PaddingValues).calculateTopPadding().roundToPx()
                )
            }
            Unit
        }

        5 -> (p1 as Placeable.PlacementScope).run {
            val list = first as ArrayList<*>
            // second is skipped in the loop and called once afterwards, so when it is non-null it
            // runs last, even if it is not in the list.
            for (holder in list) {
                val owner = holder as E.s_2
                if (owner !== second) owner.g(p1)
            }
            (second as E.s_2?)?.g(p1)
            (third as State<*>).value
            Unit
        }

        // Nothing is drawn while the view is GONE or when second's H is not an AndroidComposeView.
        // isDrawing stays true from the root lookup until the draw returns.
        6 -> {
            val drawContext = (p1 as DrawScope).drawContext.canvas
            val group = first as EmbeddedViewHolder
            if (group.view.visibility != View.GONE) {
                group.isDrawing = true
                val root = (second as D0.H_2).H as? AndroidComposeView
                if (root != null) {
                    root.drawAndroidView(third as AndroidViewHolder, drawContext.nativeCanvas)
                }
                group.isDrawing = false
            }
            Unit
        }

        7 -> (p1 as GraphicsLayerScope).run {
            val state = second as State<*>
            // second's value drives both scale axes, so the scaling is always uniform.
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
            alpha = ((third as State<*>).value as Number).toFloat()
            transformOrigin = (first as State<*>).value as TransformOrigin
            Unit
        }

        // invokeOnCompletion fires whether settle finishes, fails or is cancelled, and the third
        // callback runs only if the sheet is then not visible.
        8 -> {
            val context = (p1 as Number).toFloat()
            val scaffold = second as d2_2
            (first as CoroutineScope).launch { scaffold.settle(context) }
                .invokeOnCompletion { if (!scaffold.isVisible) (third as Function0<Unit>).invoke() }
            Unit
        }

        9 -> {
            val context = p1 as DisposableEffectScope
            val compose = first as c0.h_2
            val key = second
            // A key already present in b throws IllegalArgumentException. Registering drops the
            // key's entry from a. On dispose, saveTo on third writes into a, and then the key
            // leaves b, so the key can be used again.
            require(key !in compose.b) { "Key $key was used multiple times " }
            compose.a.remove(key)
            compose.b[key] = third as c0.f_2
            context.onDispose {
                (third as c0.f_2).saveTo(compose.a)
                compose.b.remove(key)
            }
        }

        10 -> {
            val context = p1 as DisposableEffectScope
            val handle = second as NavBackStackEntry
            val backStack = first as SnapshotStateList<Any?>
            // On dispose, the navigator is told the transition finished before the entry leaves
            // the list.
            backStack.add(handle)
            val location = context.onDispose {
                (third as DialogNavigator).onTransitionComplete(handle)
                backStack.remove(handle)
            }
            location
        }

        11 -> {
            val context = p1 as DisposableEffectScope
            val dispatcher = first as OnBackPressedDispatcher
            val owner = second as LifecycleOwner
            val handle = third as OnBackPressedCallback
            // Binding to owner lets the dispatcher drop the callback when that lifecycle is
            // destroyed, and onDispose removes it earlier if the effect ends first.
            dispatcher.addCallback(owner, handle)
            context.onDispose { handle.remove() }
        }

        // The first node that the manager is interested in and that passes P4.d_2.a at the drag's
        // x and y is stored in first's ObjectRef, and it stops the traversal. If nothing matches,
        // first is left unchanged.
        12 -> {
            val ref = p1 as TraversableNode
            val target = ref as DragAndDropNode
            val manager =
                (second as DragAndDropNode).requireOwner().dragAndDropManager
            if (manager.isInterestedNode(target)) {
                val drag = (third as DragAndDropEvent).toAndroidDragEvent()
                if (P4.d_2.a(target, M8.d_2.d(drag.x, drag.y))) {
                    (first as Ref.ObjectRef<Any?>).element = ref
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            } else {
                TraverseDescendantsAction.ContinueTraversal
            }
        }

        13 -> {
            p1 as FocusTargetNode
            // The start node in first yields false without calling the predicate. Reaching the
            // root throws, and any other node is judged by third.
            when {
                p1 == first -> false
                p1 == (second as FocusOwnerImpl).rootFocusNode ->
                    throw IllegalStateException("Focus search landed at the root.")
                else -> (third as Function1<Any?, Any?>).invoke(p1) as Boolean
            }
        }

        14 -> (p1 as DisposableEffectScope).onDispose {
            (first as SnapshotStateList<Any?>).remove(second)
            (third as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(second)
        }

        15 -> (p1 as GraphicsLayerScope).run {
            // A missing State leaves the identity value, so with all three null the layer has
            // alpha 1, scale 1 and a centred origin.
            alpha = (first as State<*>?)?.let { (it.value as Number).toFloat() } ?: 1f
            val backdrop = second as State<*>?
            scaleX = backdrop?.let { (it.value as Number).toFloat() } ?: 1f
            scaleY = backdrop?.let { (it.value as Number).toFloat() } ?: 1f
            transformOrigin = (
                (third as State<*>?)?.let { it.value as TransformOrigin } ?: TransformOrigin.Center
            )
            Unit
        }

        else -> {
            // Any caseId outside 0 to 15 lands here. In EnterExitState's declared order (PreEnter,
            // Visible, PostExit), ordinal 1 is Visible.
            val transition = p1 as EnterExitState
            val slide = third as x.D_2
            // Only ordinal 1 takes the captured value; ordinals 0 and 2 read slide.a and yield
            // null, which falls back to the default TransformOrigin.Center.
            val shape = when (transition.ordinal) {
                0 -> {
                    slide.a
                    null
                }
                2 -> {
                    slide.a
                    null
                }
                1 -> first as TransformOrigin?
                else -> throw NoWhenBranchMatchedException()
            }
            shape ?: TransformOrigin.Center
        }
    }

    /**
     * Fixes caseId at 5, with list first, owner second and state third.
     */
    constructor(list: ArrayList<*>, owner: E.s_2?, flag: Boolean, state: State<*>) : this(list, owner, state, 5)

    /**
     * Fixes caseId at 13, with the start node first, the focus owner second and the predicate
     * third.
     */
    internal constructor(node: FocusTargetNode, focusOwner: FocusOwnerImpl, predicate: Function1<*, *>) :
        this(node, focusOwner, predicate, 13)
}
