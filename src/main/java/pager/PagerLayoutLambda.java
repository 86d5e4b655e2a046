/*
 * Suspend lambda that takes a LayoutScope and passes it, with a fixed page index, to a content
 * block, then reads the pager state held by a MultiTypeCallback. create copies the captured block,
 * index, holder, velocity and mutex into a fresh instance bound to the given scope. invokeSuspend
 * then runs on that copy.
 */
package pager;

import binding.ContentBlock;
import binding.LayoutScope;

import app.core.handler.MultiTypeCallback;

import androidx.compose.foundation.pager.PagerState;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import functions.Function2;

import failure.FailureKt;

import basics.Unit;

import collections.ArrayListCopier;
import collections.EmptyList;

import sync.Mutex;

public final class PagerLayoutLambda extends SuspendLambda implements Function2 {
    public final ContentBlock dependencies;
    public final MultiTypeCallback pagerStateHolder;
    public final float velocity;
    public final int pageIndex;
    public final Mutex mutex;
    /**
     * Set by create to the LayoutScope argument, and read back as the scope in invokeSuspend.
     */
    public Object value;

    public PagerLayoutLambda(ContentBlock contentBlock, int pageIndex, MultiTypeCallback multiTypeCallback, float velocity, Mutex mutex, Continuation2 continuation2) {
        // The 2 is the lambda's arity, matching the two arguments that invoke takes.
        super(2, continuation2);
        this.dependencies = contentBlock;
        this.pageIndex = pageIndex;
        this.pagerStateHolder = multiTypeCallback;
        this.velocity = velocity;
        this.mutex = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PagerLayoutLambda) create((LayoutScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance is built on each call, so the captured values are shared but the scope
        // stored in value belongs to one run only.
        PagerLayoutLambda lambda = new PagerLayoutLambda(this.dependencies, this.pageIndex, this.pagerStateHolder, this.velocity, this.mutex, continuation2);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown before any work is done.
        FailureKt.throwOnFailure(obj);
        LayoutScope layoutScope = (LayoutScope) this.value;
        Integer pageArgument = new Integer(this.pageIndex);
        // The content block runs before the pager state is read, and it gets the scope and this
        // page index; page 3, for example, is passed as Integer 3.
        this.dependencies.invoke(layoutScope, pageArgument);
        PagerState state = (PagerState) this.pagerStateHolder.target;
        int page = state.B;
        ((EmptyLayoutResult) state.F.getValue()).getClass();
        ArrayListCopier.copy(EmptyList.EMPTY).getClass();
        throw new ClassCastException();
    }
}
