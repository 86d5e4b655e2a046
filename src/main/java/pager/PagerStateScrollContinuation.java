/*
 * Resume record for PagerState.f. It keeps its pager, the result passed in, the state bits and the
 * saved fields. When resumed, it enters f again with itself.
 */
package pager;

import androidx.compose.foundation.pager.PagerState;

import continuations.ContinuationImpl;

import sync.Mutex;

public final class PagerStateScrollContinuation extends ContinuationImpl {
    public final PagerState pager;
    public Object result;
    public int stateBits;
    public Mutex scrollMutex;
    public PagerState pagerState;
    public int index;

    public PagerStateScrollContinuation(PagerState pagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.pager = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set and the lower bits carry over, so 2 becomes 0x80000002.
        this.stateBits = Integer.MIN_VALUE | this.stateBits;
        return this.pager.f(0, null, this);
    }
}
