/*
 * Observer that runs a next-item consumer and an error consumer, keeping its upstream Disposable
 * in itself as an AtomicReference. Completion and errors move that reference to the DISPOSED
 * marker, after which onNext and onComplete do nothing and late errors go to RxJavaPlugins.
 * Exceptions from the consumers pass through throwIfFatal and are then routed to the error path or
 * the global handler instead of propagating to the source.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observer;

import app.core.handler.Dispatcher;
import app.core.handler.SdkBridge;
import app.support.SharedPools;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import functional.Consumer2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements Observer, Disposable {

    public final Consumer2 onErrorAction;
    public final Dispatcher onCompleteAction;
    public final Consumer2 onNextAction;
    public final SdkBridge onSubscribeAction;

    /**
     * Completion and subscribe objects are not supplied by the caller; they come from shared pool
     * instances.
     */
    public CallbackObserver(Consumer2 nextAction, Consumer2 errorAction) {
        super();
        this.onNextAction = nextAction;
        this.onErrorAction = errorAction;
        this.onCompleteAction = SharedPools.mediumPool;
        this.onSubscribeAction = SharedPools.largePool;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        // Marked disposed before anything else runs, so a repeated completion is ignored.
        lazySet(DisposableHelper.DISPOSED);
        try {
            // Only dereferences the completion object; nothing else is invoked on it.
            this.onCompleteAction.getClass();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error after termination cannot reach the consumer, so it goes to the global handler.
        if (get() == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(th);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // Keeps both the original error and the consumer's own failure in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.onNextAction.accept(obj);
        } catch (Throwable th) {
            // A failing consumer cancels the upstream and becomes an error, so the stream stops
            // after the first bad item.
            Exceptions.throwIfFatal(th);
            ((Disposable) get()).dispose();
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable; a later one is disposed by the helper and
        // this block is skipped.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }
}
