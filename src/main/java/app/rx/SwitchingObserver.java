package app.rx;

import streams.CourseApiVersions;
import streams.SingleResultObserver;

import com.facebook.internal.j;
import com.google.android.exoplayer2.analytics.k_2;

import app.support.SharedPools;

import errors.ErrorUtils;
import helpers.DisposableHelper;
import lifecycle.Disposable;
import plugins.GlobalErrorHandler;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Type 0 keeps its upstream Disposable in this reference and hands its result to _param1. Type 1
 * keeps it in the AtomicReference in _param2 and forwards every event to _param1.
 */
public final class SwitchingObserver extends AtomicReference implements SingleResultObserver, Disposable, CourseApiVersions {

    // 0: single-result callback; 1: forwards events to a downstream observer.
    public final int _type;
    public final Object _param1;
    public final Object _param2;

    public SwitchingObserver(CourseApiVersions courseApiVersions) {
        super();
        this._type = 1;
        this._param1 = courseApiVersions;
        this._param2 = new AtomicReference();
    }

    public SwitchingObserver(k_2 callback) {
        super();
        this._type = 0;
        this._param1 = callback;
        this._param2 = SharedPools.bufferPool;
    }

    @Override
    public final void dispose() {
        switch (_type) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            default:
                // Type 1 disposes the upstream first, then marks itself disposed.
                AtomicReference atomicReference = (AtomicReference) _param2;
                DisposableHelper.dispose(atomicReference);
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        ((CourseApiVersions) _param1).onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        switch (_type) {
            case 0:
                // Marking disposed before the callback turns a later dispose() into a no-op. If
                // the error consumer throws, fatal errors are rethrown and others are reported
                // together with the original error.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((j) _param2).accept(th);
                    return;
                } catch (Throwable th2) {
                    ErrorUtils.throwIfFatal(th2);
                    GlobalErrorHandler.onError(new CompositeException(th, th2));
                    return;
                }
            default:
                ((CourseApiVersions) _param1).onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (_type) {
            case 0:
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                DisposableHelper.setOnce((AtomicReference) _param2, disposable);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        ((CourseApiVersions) _param1).onNext(obj);
    }

    /**
     * Assumes type 0. A callback failure goes to the global handler, since the observer is already
     * terminal.
     */
    @Override
    public void onSuccess(Object obj) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((k_2) _param1).accept(obj);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            GlobalErrorHandler.onError(th);
        }
    }
}
