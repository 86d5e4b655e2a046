/*
 * Small state holders for a composition runtime: keys for provided values, plain float and value
 * holders, frame awaiters, a latch's waiter list and a scheduler's state. Only StateHolder is
 * observable, through its MutableStateFlow; the others keep plain fields.
 */
package runtime

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/** A key for a value provided down a composition; [defaultValue] is its value where none is provided. */
class LocalKey(val defaultValue: Any?)

/** A float value that scroll and drag code writes. */
class MutableFloatState(private var value: Float) {
    /**
     * The value is a plain field, so setting it notifies no observer.
     */
    fun floatValue(): Float = value

    fun setFloatValue(value: Float) {
        this.value = value
    }
}

/** A state whose value is read (and so observed) by whoever calls [getValue]. */
fun interface ObservedState {
    fun getValue(): Any?
}

/** Holds the latest value handed to [updateValue]. */
class ValueHolder(var value: Any?) {
    fun updateValue(value: Any?) {
        this.value = value
    }
}

/** One caller waiting for the next frame; [onFrame] gets the frame time. */
class FrameAwaiter(val onFrame: (Long) -> Unit)

/** The callers waiting for the next frame; [awaiterCount] is how many there are. */
class FrameAwaiters {
    val lock = Any()
    val pending = ArrayList<FrameAwaiter>()
    /**
     * This is an AtomicInteger, so the count can be read and changed without holding lock.
     */
    val awaiterCount = AtomicInteger(0)
}

/** A latch: while closed, callers wait in [waiters] (cancellable continuations), resumed when it opens. */
class Latch {
    val lock = Any()
    val waiters = ArrayList<Any?>()
}

/** The states of a [CompositionScheduler]. */
enum class SchedulerState { Inactive, ShutDown }

/** Runs recompositions until it shuts down; [closeCause] is why it was closed. */
class CompositionScheduler {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val stateFlow = StateHolder(SchedulerState.Inactive)

    /** The scheduler's current state, observable as [flow]. */
    class StateHolder(initial: SchedulerState) {
        val flow = MutableStateFlow(initial)

        /** Sets [newState] if the state is [expected], or whatever it is when [expected] is null. */
        fun updateState(expected: SchedulerState?, newState: SchedulerState): Boolean {
            if (expected == null) {
                flow.value = newState
                return true
            }
            // compareAndSet sets newState only if the flow still holds expected. Example: from
            // Inactive, updateState(Inactive, ShutDown) returns true and sets ShutDown, while
            // updateState(ShutDown, Inactive) returns false and changes nothing.
            return flow.compareAndSet(expected, newState)
        }
    }
}
