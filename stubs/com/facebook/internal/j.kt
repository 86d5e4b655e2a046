package com.facebook.internal

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Stand-in for a merged internal class of the Facebook SDK; [kind] selects its role. */
class j(@JvmField val kind: Int) {
    /**
     * Kind 8 (`SharedPools.bufferPool`): RxJava's error consumer for a single subscribed without one
     * (`app.rx.SwitchingObserver`); the error goes to the global handler as not implemented.
     */
    fun accept(error: Throwable) {
        RxJavaPlugins.onError(OnErrorNotImplementedException(error))
    }

    companion object {
        /** The shared instance (kind 10) that the first view-tag property creates. */
        @JvmField
        var A: j? = null
    }
}
