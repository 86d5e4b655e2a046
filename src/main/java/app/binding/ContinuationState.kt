/*
 * Holds the resume state for a suspended GestureAwaits.awaitGesture call: each resume stores the
 * result, sets the label's sign bit, and calls awaitGesture again with this object.
 */
package app.binding

import kotlin.coroutines.Continuation
import gestures.GestureAwaits
import lambdas.ContinuationBase

class ContinuationState(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var ref: kotlin.jvm.internal.Ref.FloatRef? = null

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        label = label or Int.MIN_VALUE
        return GestureAwaits.awaitGesture(null, 0.0f, null, this)
    }
}
