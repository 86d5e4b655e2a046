package app.binding

import kotlin.jvm.internal.Ref

/**
 * One step of a scroll animation: handed the animated value and velocity, it scrolls [scope] by what
 * the value moved since [previousValue] (reversed as [logic] says) and adds what was consumed to it.
 */
class ScrollStepLambda(
    val previousValue: Ref.FloatRef,
    val logic: ScrollLogic,
    val scope: ScrollLogicScope,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        // Only the change since the last step is scrolled. For example, a value of 30 after a
        // previousValue of 25 scrolls by 5.
        val delta = (value as Float) - previousValue.element
        val offset = logic.reverseIfNeeded(logic.floatToOffset(delta))
        val scrolled = ScrollingLogic.scrollBy(scope.logic, scope.logic.scrollScope, offset, 1)
        // previousValue advances by what was consumed, not by the delta, so an unconsumed
        // remainder comes back into the next step's delta. The second reverseIfNeeded restores the
        // sign.
        previousValue.element += logic.offsetToFloat(logic.reverseIfNeeded(scrolled))
        return Unit
    }
}
