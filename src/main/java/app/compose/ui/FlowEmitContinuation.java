/*
 * Continuation that resumes a suspended emit on the FlowCollector it holds: invokeSuspend saves
 * the result, sets the sign bit of label and calls emit again with null and itself.
 */
package app.compose.ui;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    /**
     * The completion continuation goes to ContinuationImpl and receives the result when emit
     * finishes.
     */
    public FlowEmitContinuation(FlowCollector flowArg, Continuation completion) {
        super(completion);
        this.flow = flowArg;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
