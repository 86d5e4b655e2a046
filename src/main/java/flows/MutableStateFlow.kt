package flows

import kotlinx.coroutines.flow.MutableStateFlow as StateFlow

/** A state flow with kotlinx's update rule: no expected value sets it outright, else only if it still holds that value. */
class MutableStateFlow(initial: Any?) {
    @JvmField
    val state = StateFlow(initial)

    fun updateState(expected: Any?, value: Any?): Boolean {
        // Null means no expectation, so a state holding null can't be compare-and-set from null.
        if (expected == null) {
            state.value = value
            return true
        }
        return state.compareAndSet(expected, value)
    }
}
