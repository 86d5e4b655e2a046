/*
 * Resume record for PagerState.k. It keeps the pager it was made for and has fields for that
 * call's saved values. When resumed, it calls k again with itself.
 */
package pager;

import androidx.compose.foundation.pager.PagerState;

import coroutines.Continuation2;

import continuations.ContinuationImpl;

import functions.Function2;

import gestures.FlingBehavior;

public final class PagerStateAnimateContinuation extends ContinuationImpl {
    public final PagerState pager;
    public Object result;
    public int stateBits;
    public PagerState pagerState;
    public Function2 action;
    public FlingBehavior flingBehavior;

    public PagerStateAnimateContinuation(PagerState pagerState, Continuation2 continuation2) {
        super(continuation2);
        this.pager = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of stateBits is set and the lower bits are kept, so 1 becomes
        // 0x80000001 before k runs.
        this.stateBits = Integer.MIN_VALUE | this.stateBits;
        return PagerState.k(this.pager, null, null, this);
    }
}
