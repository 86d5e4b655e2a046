/*
 * Observer with two modes chosen by constructor. Mode 0 is a single-result callback: it keeps its
 * own upstream Disposable, marks itself disposed, then hands a success to the Consumer or an error
 * to the shared handler in _param2. Mode 1 forwards each next, error and completion to a
 * downstream Observer, keeping the upstream Disposable in a separate AtomicReference held in
 * _param2.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

import com.facebook.internal.j;
import io.reactivex.rxjava3.functions.Consumer;

import app.support.SharedPools;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingObserver extends AtomicReference implements SingleObserver, Disposable, Observer {

    // 0: single-result callback; 1: forwards events to a downstream observer.
    public final int _type;
    /**
     * Mode 0: the success Consumer; mode 1: the downstream Observer.
     */
    public final Object _param1;
    /**
     * Mode 0: a shared error handler from the pools; mode 1: the holder of the upstream
     * Disposable.
     */
    public final Object _param2;

    public SwitchingObserver(Observer courseApiVersions) {
        super();
        this._type = 1;
        this._param1 = courseApiVersions;
        this._param2 = new AtomicReference();
    }

    public SwitchingObserver(Consumer callback) {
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
                // Mode 1 disposes both the upstream held in _param2 and any Disposable set on this
                // object itself.
                AtomicReference atomicReference = (AtomicReference) _param2;
                DisposableHelper.dispose(atomicReference);
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (_type) {
            case 0:
                return get() == DisposableHelper.DISPOSED;
            default:
                // Mode 1 reports disposed only from the upstream holder, not from this object's
                // own reference.
                return ((AtomicReference) _param2).get() == DisposableHelper.DISPOSED;
        }
    }

    @Override
    public void onComplete() {
        ((Observer) _param1).onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        switch (_type) {
            case 0:
                // Set before the handler runs so later events see the observer as finished.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((j) _param2).accept(th);
                    return;
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    RxJavaPlugins.onError(new CompositeException(th, th2));
                    return;
                }
            default:
                ((Observer) _param1).onError(th);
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
        ((Observer) _param1).onNext(obj);
    }

    /**
     * Used in mode 0; a failing Consumer cannot become an error signal after success, so its
     * exception goes to the global handler.
     */
    @Override
    public void onSuccess(Object obj) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer) _param1).accept(obj);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }
}
