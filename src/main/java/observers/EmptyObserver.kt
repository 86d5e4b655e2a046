package observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Subscribes with nothing to do on completion; an error goes to RxJava's global error handler. */
class EmptyObserver : CompletableObserver {
    var subscription: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        subscription = d
    }

    override fun onComplete() {
    }

    /**
     * Wrapped in OnErrorNotImplementedException so the global handler can tell that no error
     * callback was supplied.
     */
    override fun onError(e: Throwable) {
        RxJavaPlugins.onError(OnErrorNotImplementedException(e))
    }
}
