/*
 * Bundles many small callbacks into one Function1. The constructor's caseIndex picks which branch
 * of invoke runs, and receiver, payload and the argument are cast to that branch's types, so a
 * mismatched pairing fails at the cast. Most branches fall into four groups. Cleanup handlers
 * remove a registration under the owner's lock. DisposableEffect setups register something and
 * return a DisposeAction tagged with a small integer. Placement blocks position Placeables in a
 * PlacementScope. Completion handlers pass a Throwable or a value on to futures, channels or a
 * scheduler. Cases 15 to 18 delegate to the private helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding

import android.content.Context
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.LifecycleOwner
import arrays.ArraySupport
import cache.LruStore
import channels.BufferedChannel
import channels.FailedResult
import constraints.FrameLayerBlock
import constraints.Measurer
import errors.ThrowableSupport
import typefaces.DefaultFontFamily
import typefaces.FontResolver
import androidx.compose.ui.text.font.GenericFontFamily
import typefaces.PlatformTypefaces
import typefaces.TypefaceRequest
import typefaces.TypefaceResult
import frames.WidgetFrame
import futures.Completer
import gestures.PointerMath
import geometry.PackedOffset
import graphics.LayerModifierNode
import graphics.SimpleLayerNode
import insets.DisposeAction
import insets.InsetsHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import jobs.DeferredValue
import layout.Measurable
import layout.Placeable
import layout.PlacementScope
import lazylayout.LineProvider
import lazylayout.MeasuredItem
import lazylayout.SampleBuffer
import lazylayout.SpanValue
import listeners.ValueListener
import messages.Message
import messages.UpdateMessage
import navhost.DisposeStub
import navhost.NavigatorHandle
import navigation.BackStackEntry
import navigation.ControllerNavigatorState
import androidx.navigation.NavHostController
import navigation.NavController
import navigation.NavDestination
import navigation.NavEntries
import navigation.NavGraph
import navigation.NavOptions
import navigation.NavOptionsBuilder
import navigation.Navigator
import node.LayoutNode
import node.NodeLocals
import observers.ObserverSet
import offsets.IntOffsets
import platform.ChoreographerHolder
import platform.ConfigurationObserver
import platform.FrameDispatcher
import platform.FrameTask
import platform.Locals
import platform.ResourcesObserver
import platform.ViewConfig
import pointer.PointerChange
import runtime.CompositionScheduler
import androidx.compose.runtime.DisposableEffectScope
import runtime.FrameAwaiter
import runtime.FrameAwaiters
import runtime.Latch
import runtime.LocalKey
import runtime.MutableFloatState
import runtime.ObservedState
import runtime.SchedulerState
import androidx.compose.runtime.snapshots.StateObject
import runtime.ValueHolder
import stores.TypefaceCache
import stores.UpdateQueue
import androidx.compose.ui.unit.Constraints
import units.PackedIntOffset
import units.PackedVelocity
import util.GraphHelpers
import util.RuntimeSupport
import velocity.VelocitySample
import velocity.VelocityTracker
import widgets.Widget
import androidx.compose.foundation.gestures.Orientation

/**
 * One lambda class shared by many call sites; [caseIndex] selects the body,
 * [receiver] and [payload] are the captured values.
 */
class DispatchingLambda(@JvmField val caseIndex: Int, @JvmField val receiver: Any?, @JvmField val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Runs under the cache's lock. A cacheable result is stored for its request, and any other
     * result evicts whatever entry the request already had, so an uncacheable load cannot leave an
     * older result in place for the same request. The argument is the result, and the request
     * comes from payload.
     */
    private fun cacheTypefaceResult(arg: Any?): Any? {
        val result = arg as TypefaceResult
        val cache = receiver as TypefaceCache
        val lock = cache.lock as Any
        val request = payload as TypefaceRequest
        synchronized(lock) {
            if (result.cacheable) {
                (cache.store as LruStore).put(request, result)
            } else {
                (cache.store as LruStore).remove(request)
            }
        }
        return Unit
    }

    /**
     * Under the awaiters' lock, drops this awaiter from the pending list and resets awaiterCount
     * to 0 once the list is empty. The counter is only reset here, never decremented. With two
     * pending awaiters, removing one leaves the count as it was, and removing the second zeroes
     * it. Removing an awaiter that is not pending leaves the list unchanged.
     */
    private fun removeFrameAwaiter(arg: Any?): Any? {
        val awaiters = receiver as FrameAwaiters
        val lock = awaiters.lock
        val awaiter = payload as FrameAwaiter
        synchronized(lock) {
            awaiters.pending.remove(awaiter)
            if (awaiters.pending.isEmpty()) {
                awaiters.awaiterCount.set(0)
            }
        }
        return Unit
    }

    /**
     * Removes the payload continuation from the latch's waiter list while holding the latch lock.
     * If the waiter was already removed, ArrayList.remove changes nothing, so repeated calls leave
     * the list as it is. The argument is unused.
     */
    private fun removeFromList(arg: Any?): Any? {
        val latch = receiver as Latch
        val lock = latch.lock
        val waiter = payload as CancellableContinuation<Unit>
        synchronized(lock) {
            (latch.waiters as ArrayList<Any?>).remove(waiter)
        }
        return Unit
    }

    /**
     * Records why the scheduler shut down and moves its state flow to SchedulerState.ShutDown,
     * both while holding stateLock. The argument is the cause the work ended with, and payload is
     * the close cause.
     */
    private fun shutdownWithCause(arg: Any?): Any? {
        var cause = arg as Throwable?
        val scheduler = receiver as CompositionScheduler
        val lock = scheduler.stateLock
        val closeCause = payload as Throwable?
        synchronized(lock) {
            // The ending cause is attached only when a close cause exists, and a
            // CancellationException is dropped rather than attached. With closeCause an
            // IOException and arg an IllegalStateException, the IllegalStateException goes to
            // ThrowableSupport.addSuppressed with the IOException. With arg a
            // CancellationException, nothing is added.
            if (closeCause != null) {
                if (cause != null) {
                    if (cause is CancellationException) {
                        cause = null
                    }
                    val suppressed = cause
                    if (suppressed != null) {
                        ThrowableSupport.addSuppressed(closeCause, suppressed)
                    }
                }
            }
            // Stored even when null, so a shutdown with no close cause overwrites any earlier
            // value.
            scheduler.closeCause = closeCause
            val stateFlow = scheduler.stateFlow
            val shutDown = SchedulerState.ShutDown
            stateFlow.updateState(null, shutDown)
        }
        return Unit
    }

    /**
     * Each branch returns Unit unless it builds a dispose handle, a list of constraints, a
     * typeface result or a back-stack entry.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // Takes the payload request out of the receiver's request list. The argument is
            // ignored.
            0 -> {
                (receiver as RequestOwner).requests.removeRequest(payload as QueuedRequest)
                Unit
            }
            // On drag end, feeds the last pointer change into the tracker. It then computes each
            // axis velocity with computeVelocity, passing the maximum fling velocity from the
            // node's view config, and resets the tracker. If the node has a stop channel, it sends
            // a DragStoppedEvent carrying those velocities.
            1 -> {
                val motionEvent = arg as PointerChange
                val velocityTracker = receiver as VelocityTracker
                PointerMath.trackChange(velocityTracker, motionEvent)
                val configurationLocal: LocalKey = Locals.localViewConfig
                val node = payload as DragGestureNode
                val owner = (NodeLocals.currentValueOf(node, configurationLocal) as ViewConfig).maximumFlingVelocity()
                // The single maximum is packed into both axes, so a maximum of 8000 yields (8000,
                // 8000), and both axes get the same limit.
                val velocityPx = PointerMath.packFloats(owner, owner)
                // Written as !(v > 0) so that zero, negative and NaN maxima all fail the check.
                if (!(PackedVelocity.xOf(velocityPx) > 0.0f) || !(PackedVelocity.yOf(velocityPx) > 0.0f)) {
                    throw IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(velocityPx))
                    throw NullPointerException()
                }
                val maximumVelocityX = PackedVelocity.xOf(velocityPx)
                val xTracker = velocityTracker.xTracker
                val velocity = xTracker.computeVelocity(maximumVelocityX)
                val maximumVelocityY = PackedVelocity.yOf(velocityPx)
                val yTracker = velocityTracker.yTracker
                val m = PointerMath.packFloats(velocity, yTracker.computeVelocity(maximumVelocityY))
                // Clearing both sample arrays, their counts and lastMoveTime makes the next
                // gesture start from an empty tracker instead of reusing samples from this one.
                ArraySupport.fill(xTracker.samples as Array<VelocitySample?>, null)
                xTracker.sampleCount = 0
                ArraySupport.fill(yTracker.samples as Array<VelocitySample?>, null)
                yTracker.sampleCount = 0
                velocityTracker.lastMoveTime = 0L
                val sovme = node.stopChannel
                if (sovme != null) {
                    Defaults.state
                    // NaN axis velocities are replaced by 0 before sending, so (NaN, 350) goes out
                    // as (0, 350).
                    val thresholdVelocity = PointerMath.packFloats(
                        if (PackedVelocity.xOf(m).isNaN()) 0.0f else PackedVelocity.xOf(m),
                        if (PackedVelocity.yOf(m).isNaN()) 0.0f else PackedVelocity.yOf(m)
                    )
                    // trySend does not suspend, and its result is not checked here.
                    sovme.trySend(DragStoppedEvent(thresholdVelocity))
                }
                Unit
            }
            // Turns a 2D delta into a single scroll amount. The delta is negated when
            // reverseDirection is set, then the y component is used for Vertical orientation and
            // the x component otherwise. For example, delta (3, -10) on a reversed vertical node
            // becomes (-3, 10), giving 10.
            2 -> {
                val delta = (arg as DeltaValue).packed
                val scrollNode = payload as ScrollNode
                val v = PackedOffset.times(delta, if (scrollNode.reverseDirection) -1.0f else 1.0f)
                val nested = scrollNode.orientation
                Defaults.state
                val scrollDelta = if (nested == Orientation.Vertical) PackedOffset.y(v) else PackedOffset.x(v)
                val node = (receiver as androidx.compose.material3.B).a
                val z = node.host as androidx.compose.material3.z_2
                // The value consumeDelta returns becomes the new offset state, and the velocity
                // state is set back to 0.
                val remainingVelocity = node.consumeDelta(scrollDelta)
                val holder = z.a
                (holder.offsetState as MutableFloatState).setFloatValue(remainingVelocity)
                (holder.velocityState as MutableFloatState).setFloatValue(0.0f)
                Unit
            }
            3 -> {
                val delta = (arg as DeltaValue).packed
                val target = payload as ScrollingLogic
                // keepAxis receives selector 1 for Horizontal orientation and 2 for any other
                // orientation, applied to the incoming delta.
                val composed = if (target.orientation == Orientation.Horizontal) {
                    PackedOffset.keepAxis(1, delta)
                } else {
                    PackedOffset.keepAxis(2, delta)
                }
                val receiver2 = receiver as ScrollHandler
                val node = receiver2.logic
                // Set before either path runs; the overscroll call reads it back from the node,
                // and the scrollBy call passes 1 directly.
                node.scrollSource = 1
                val link = node.overscrollEffect
                // The overscroll effect is used only when one exists and the scrollable state can
                // move in at least one direction. With no effect, or with content that cannot
                // scroll either way, the delta goes straight to ScrollingLogic.scrollBy.
                if (link != null && (node.scrollableState.canScrollForward() || node.scrollableState.canScrollBackward())) {
                    link.applyToScroll(composed, node.scrollSource, node.performScroll)
                } else {
                    ScrollingLogic.scrollBy(node, node.scrollScope, composed, 1)
                }
                Unit
            }

            // The numeric argument is converted and discarded. The accumulated delta is read and
            // the field is reset to 0 before the callback runs. The callback therefore gets
            // exactly what had built up, for example 12.5, and anything added afterwards
            // accumulates from 0.
            4 -> {
                (arg as Number).toLong()
                val recognizer = receiver as DeltaAccumulator
                val pendingContinuation = recognizer.pendingDelta
                recognizer.pendingDelta = 0.0f
                val cancelHandle = payload as Function1<Any?, Any?>
                cancelHandle.invoke(pendingContinuation)
                Unit
            }

            // Reference-counted insets setup for a view. Only the first caller, when accessCount
            // is 0, installs insetsListener as the insets listener, the attach-state listener and
            // the insets-animation callback, and asks an attached view to reapply insets. Every
            // call increments the count and returns DisposeAction 0 for the same holder and view.
            // A second call sees count 1, skips setup and raises the count to 2.
            5 -> {
                val iterator = arg as DisposableEffectScope
                val cancellableIterator = receiver as InsetsHolder
                val perView = cancellableIterator.accessCount
                val unusedVar = payload as View
                if (perView == 0) {
                    val anonymousView = androidx.core.view.Z_2.a
                    val lifecycleOwnerRef = cancellableIterator.insetsListener
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(unusedVar, lifecycleOwnerRef)
                    if (unusedVar.isAttachedToWindow) {
                        unusedVar.requestApplyInsets()
                    }
                    unusedVar.addOnAttachStateChangeListener(lifecycleOwnerRef)
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(unusedVar, lifecycleOwnerRef)
                }
                cancellableIterator.accessCount += 1
                DisposeAction(0, cancellableIterator, unusedVar)
            }

            // Registers the observer on the application context rather than on the given context,
            // and returns DisposeAction 1 carrying the original context and the observer. Case 7
            // does the same for a ResourcesObserver, with DisposeAction 2.
            6 -> {
                val context = receiver as Context
                val application = context.applicationContext
                val configuration = payload as ConfigurationObserver
                application.registerComponentCallbacks(configuration)
                DisposeAction(1, context, configuration)
            }

            7 -> {
                val context = receiver as Context
                val application = context.applicationContext
                val configuration = payload as ResourcesObserver
                application.registerComponentCallbacks(configuration)
                DisposeAction(2, context, configuration)
            }

            // Removes the task from the dispatcher's pending callbacks under its lock. Case 9
            // instead removes the same kind of task as a Choreographer frame callback.
            8 -> {
                val handle = receiver as FrameDispatcher
                val whiteboardListener = payload as FrameTask
                synchronized(handle.lock) {
                    handle.pendingCallbacks.remove(whiteboardListener)
                }
                Unit
            }

            9 -> {
                ((receiver as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(payload as FrameTask)
                Unit
            }
            // Builds (item index, constraints) pairs for one line. Item indices count up from the
            // line's firstIndex, and each span gets constraints from childConstraints, using the
            // running total of earlier spans as its start. With firstIndex 6 and spans 1 and 2,
            // item 6 gets childConstraints(0, 1) and item 7 gets childConstraints(1, 2). An empty
            // line yields an empty list.
            10 -> {
                val decoration = (arg as Number).toInt()
                val cancellable = receiver as LineProvider
                val buffer = cancellable.lineOf(decoration)
                val query = buffer.spans as List<*>
                val bufferSize = query.size
                val poolBuffer = ArrayList<Any?>(bufferSize)
                val position = buffer.firstIndex
                val allocationContext = query.size
                var length = 0
                var size = 0
                while (size < allocationContext) {
                    val allocationLength = (query[size] as SpanValue).packed.toInt()
                    val stringLength = (payload as SampleBuffer).childConstraints(length, allocationLength)
                    poolBuffer.add(Pair(position + size, Constraints(stringLength)))
                    length += allocationLength
                    size++
                }
                poolBuffer
            }

            // Places every placeable of each measured item relative to the scope, at the item's
            // offset plus its visualOffset. Before each placement, the item's animator is told the
            // placeable index and the item key.
            11 -> {
                val drawScope = arg as PlacementScope
                val paragraphBuffers = receiver as ArrayList<*>
                val bufferCount = paragraphBuffers.size
                var writeOffset = 0
                while (writeOffset < bufferCount) {
                    val buffer = paragraphBuffers[writeOffset] as MeasuredItem
                    // Int.MIN_VALUE in layoutPosition marks an item whose position was never set,
                    // so placement stops with an exception instead of using an unset offset.
                    if (buffer.layoutPosition == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val vertexBuffer = buffer.placeables
                    val vertexLimit = vertexBuffer.size
                    var vertexIndex = 0
                    while (vertexIndex < vertexLimit) {
                        val vertex = vertexBuffer[vertexIndex] as Placeable
                        val baseline = vertex.width
                        val reference = buffer.offset
                        val key = buffer.key
                        buffer.animator.onPlaced(vertexIndex, key)
                        PlacementScope.placeRelative(drawScope, vertex, PackedIntOffset.plus(reference, buffer.visualOffset))
                        vertexIndex += 1
                    }
                    writeOffset++
                }
                (payload as ObservedState).getValue()
                Unit
            }

            12 -> {
                val observerSet = receiver as ObserverSet
                // Removing an observer registers a dispose action that puts the same observer back.
                observerSet.observers.remove(payload)
                DisposeAction(3, observerSet, payload)
            }

            // Runs when the owning work completes. The cause goes to the receiver callback, the
            // queue's channel is closed with it, and then every message still queued is received
            // and discarded. Each UpdateMessage among them has its ack completed exceptionally,
            // with the given cause or, when the work ended without one, with a new
            // CancellationException. Other message types are only removed.
            13 -> {
                val monitor = arg as Throwable?
                (receiver as CompletionCallback).invoke(monitor)
                val queue = payload as UpdateQueue
                (queue.channel as BufferedChannel).close(monitor, false)
                val unit = Unit
                var handled: Unit?
                do {
                    // A FailedResult and a null both count as an empty channel and end the loop.
                    var value: Any? = (queue.channel as BufferedChannel).tryReceive()
                    if (value is FailedResult) {
                        value = null
                    }
                    if (value == null) {
                        handled = null
                    } else {
                        val abortedRequest = value as Message
                        if (abortedRequest is UpdateMessage) {
                            val cause = monitor
                                ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            abortedRequest.ack.completeExceptionally(cause)
                        }
                        handled = unit
                    }
                } while (handled != null)
                unit
            }

            // Resolves a typeface request and ignores the argument. A null or DefaultFontFamily
            // family uses createDefault, and a GenericFontFamily uses createNamed, both with the
            // request's weight and style. Any other family type throws IllegalStateException.
            14 -> {
                val psiContext = arg as Function1<*, *>
                val factory = receiver as FontResolver
                val request = payload as TypefaceRequest
                val loader = factory.loaderHolder
                val family = request.fontFamily
                val target = if (family == null) true else family is DefaultFontFamily
                val typeface = loader.loader as PlatformTypefaces
                val loadingMode = request.fontStyle
                val loadInput = request.fontWeight
                var result: TypefaceResult? = null
                if (target) {
                    result = TypefaceResult(typeface.createDefault(loadInput, loadingMode), true)
                } else if (family is GenericFontFamily) {
                    result = TypefaceResult(typeface.createNamed(family, loadInput, loadingMode), true)
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                result
            }

            15 -> cacheTypefaceResult(arg)
            16 -> removeFrameAwaiter(arg)
            17 -> removeFromList(arg)
            18 -> shutdownWithCause(arg)
            // The holder is updated before the optional listener is told the same value. A null
            // listener only skips the notification.
            19 -> {
                val listener = receiver as ValueHolder
                listener.updateValue(arg)
                val f = payload as ValueListener?
                if (f != null) {
                    f.onValue(arg)
                }
                Unit
            }

            20 -> {
                // then keeps the argument's modifiers first and appends payload's after them, and
                // the combined chain replaces the node's modifier.
                val modifier = (arg as Modifier).then(payload as Modifier)
                val f = receiver as LayoutNode
                f.updateModifier(modifier)
                Unit
            }

            // Configures navigation options, and enter and exit animations are always zeroed. Only
            // when the receiver is a NavGraph does it scan that graph's hierarchy for the current
            // destination's parent. If nothing matches, popUpTo is set inclusively to the start
            // destination of the controller's graph; otherwise popUpTo is left as it was.
            21 -> {
                val constraints = arg as NavOptionsBuilder
                val cloned = constraints.anim
                cloned.enter = 0
                cloned.exit = 0
                val delegate = receiver as NavDestination
                if (delegate is NavGraph) {
                    NavDestination.DESTINATION_MARKER
                    val iterator = RuntimeSupport.hierarchy(delegate).iterator()
                    do {
                        val hasNext = iterator.hasNext()
                        val controller = payload as NavController
                        if (!hasNext) {
                            NavGraph.GRAPH_MARKER
                            constraints.popUpToId = GraphHelpers.findStartDestination(controller.graph()).id
                            constraints.inclusive = true
                            break
                        }
                        // The loop ends early once a hierarchy entry equals the current
                        // destination's parent. With no current destination, it compares against
                        // null, which no entry equals, so popUpTo ends up set.
                        val vote = iterator.next() as NavDestination
                        val current = controller.currentDestination()
                    } while (vote != current?.parent)
                }
                Unit
            }

            // Navigates to the entry's destination and maps the outcome to a back-stack entry. The
            // result is null when the destination is missing or not a NavDestination, or when the
            // navigator returns null. It is the same entry when the navigator returns that same
            // destination. Otherwise it is a new entry for the returned destination, with that
            // destination's default arguments added to the entry's arguments, built with the
            // controller's context, host lifecycle state and view-model provider.
            22 -> {
                val request = arg as BackStackEntry
                var result: Any? = null
                val trigger = request.destination as? NavDestination
                if (trigger != null) {
                    val value = request.arguments()
                    val navOptions = payload as NavOptions?
                    val jobVar = receiver as Navigator
                    val newKey = jobVar.navigate(trigger, value, navOptions)
                    if (newKey != null) {
                        if (newKey == trigger) {
                            result = request
                        } else {
                            val delegate = jobVar.state()
                            val evalResult = newKey.addInDefaultArgs(request.arguments())
                            val clock = (delegate as ControllerNavigatorState).controller
                            result = NavEntries.create(clock.context, newKey, evalResult, clock.hostLifecycleState(), clock.viewModelProvider)
                        }
                    }
                }
                result
            }

            // Applies the new position provider and recomputes the popup position at once. The
            // returned dispose handler has nothing to undo.
            23 -> {
                val viewportHolder = arg as DisposableEffectScope
                val launchContext = payload as androidx.compose.ui.window.PopupPositionProvider
                val measures = receiver as PopupLayout
                measures.positionProvider = launchContext
                measures.updatePosition()
                viewportHolder.onDispose { }
            }

            // Places constraint-layout children in payload order using cached frames. The frame
            // cache is filled only when it is empty, from root children whose companion widget is
            // Measurable. For each, the widget's left, top and frame attributes are copied into a
            // new WidgetFrame keyed by that Measurable.
            24 -> {
                val cancellationHandle = arg as PlacementScope
                val filter = receiver as Measurer
                val contract = payload as List<*>
                val annotationBuffer = filter.frameCache as LinkedHashMap<Any?, Any?>
                if (annotationBuffer.isEmpty()) {
                    for (layout in filter.root.children as ArrayList<Widget>) {
                        val trustedDelegate = layout.companionWidget
                        if (trustedDelegate !is Measurable) {
                            continue
                        }
                        val cachedKey = layout.frame
                        val existingKey = cachedKey.widget
                        if (existingKey != null) {
                            cachedKey.left = existingKey.leftPosition()
                            cachedKey.top = existingKey.topPosition()
                            existingKey.leftPosition()
                            existingKey.topPosition()
                            cachedKey.updateAttributes(existingKey.frame)
                        }
                        annotationBuffer[trustedDelegate] = WidgetFrame(cachedKey)
                    }
                }
                // Walks the measurables by index. An empty list gives lastProperty -1 and places
                // nothing.
                val lastProperty = contract.size - 1
                if (lastProperty >= 0) {
                    var intervalIndex = 0
                    while (true) {
                        val sessionKey = intervalIndex + 1
                        val property = contract[intervalIndex] as Measurable
                        // Stops at the first measurable with no cached frame. With three
                        // measurables where the second lacks a frame, only the first is placed.
                        val startedFilter = annotationBuffer[property] as WidgetFrame? ?: break
                        var rotation = Float.NaN
                        val naN = Float.NaN.isNaN()
                        val disposedListener = filter.placeables as LinkedHashMap<Any?, Any?>
                        if (naN && Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN()
                            && Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN()
                            && Float.NaN.isNaN() && Float.NaN.isNaN()) {
                            val serviceProvider = (annotationBuffer[property] as WidgetFrame?)!!.left
                            val providerFilter = (annotationBuffer[property] as WidgetFrame?)!!.top
                            // A measurable that has a frame but no entry in placeables is skipped
                            // without error.
                            val active = disposedListener[property] as Placeable?
                            if (active != null) {
                                PlacementScope.place(cancellationHandle, active, IntOffsets.pack(serviceProvider, providerFilter))
                            }
                        } else {
                            val leaveSpec = FrameLayerBlock(startedFilter)
                            val serviceProvider = (annotationBuffer[property] as WidgetFrame?)!!.left
                            val providerFilter = (annotationBuffer[property] as WidgetFrame?)!!.top
                            if (Float.NaN.isNaN()) {
                                rotation = 0.0f
                            }
                            val lifecycle = disposedListener[property] as Placeable?
                            if (lifecycle != null) {
                                val job = IntOffsets.pack(serviceProvider, providerFilter)
                                PlacementScope.attach(cancellationHandle, lifecycle)
                                lifecycle.placeAt(PackedIntOffset.plus(job, lifecycle.offsetCorrection), rotation, leaveSpec)
                            }
                        }
                        if (sessionKey > lastProperty) {
                            break
                        }
                        intervalIndex = sessionKey
                    }
                }
                Unit
            }

            25 -> {
                val handle = arg as DisposableEffectScope
                (receiver as NavHostController).setLifecycleOwner(payload as LifecycleOwner)
                DisposeStub(0)
            }

            // Does no setup and only returns DisposeAction 5 carrying the state object and the
            // navigator handle.
            26 -> {
                val owner = arg as DisposableEffectScope
                val visibility = receiver as StateObject
                val tracker = payload as NavigatorHandle
                DisposeAction(5, visibility, tracker)
            }

            // Copies a finished deferred's outcome into the Completer's future. A
            // CancellationException cancels the future with cancel(true), any other throwable is
            // set as its exception, and no throwable sets the deferred's completed value.
            // attemptedSetting becomes true on every path. tag, future and cancellationFuture are
            // cleared only when a future exists and accepts the outcome, so a future that refuses
            // it keeps them.
            27 -> {
                val owner = arg as Throwable?
                val coroutine = receiver as Completer
                if (owner != null) {
                    if (owner is CancellationException) {
                        coroutine.attemptedSetting = true
                        val channel = coroutine.future
                        if (channel != null && channel.delegate.cancel(true)) {
                            coroutine.tag = null
                            coroutine.future = null
                            coroutine.cancellationFuture = null
                        }
                    } else {
                        coroutine.attemptedSetting = true
                        val flow = coroutine.future
                        if (flow != null && flow.delegate.setException(owner)) {
                            coroutine.tag = null
                            coroutine.future = null
                            coroutine.cancellationFuture = null
                        }
                    }
                } else {
                    val completedValue = (payload as DeferredValue).completedValue()
                    coroutine.attemptedSetting = true
                    val awaitType = coroutine.future
                    if (awaitType != null && awaitType.delegate.set(completedValue)) {
                        coroutine.tag = null
                        coroutine.future = null
                        coroutine.cancellationFuture = null
                    }
                }
                Unit
            }

            // Places the receiver at (0, 0) with the layer block of payload's LayerModifierNode.
            // The else branch does the same for a SimpleLayerNode and also serves every caseIndex
            // outside 0 to 28.
            28 -> {
                val drawCache = arg as PlacementScope
                val rendererCache = (payload as LayerModifierNode).layerBlock
                PlacementScope.placeWithLayer(drawCache, receiver as Placeable, 0, 0, rendererCache, 4)
                Unit
            }

            else -> {
                val cache = arg as PlacementScope
                val rendererCache = (payload as SimpleLayerNode).layerBlock
                PlacementScope.placeWithLayer(cache, receiver as Placeable, 0, 0, rendererCache, 4)
                Unit
            }

        }
    }

}
