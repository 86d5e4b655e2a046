package com.belrozo.videobox.sip.server

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the phone system's native listener bridges: the native handle they hold once initialised
 * and the listeners they hand the native events to.
 */
abstract class NativeListenerBase {
    /**
     * 0 means no native object is held. initialized() and init() both rely on it.
     */
    @JvmField
    var mNativeHandler: Long = 0L

    @JvmField
    val mListenerList = Listeners()

    /** The registered listeners; [all] is a copy, so a listener may unregister while being told. */
    class Listeners {
        private val list = CopyOnWriteArrayList<IListener>()

        val all: Array<IListener>
            get() = list.toTypedArray()

        fun add(listener: IListener) {
            // A listener already held is not added a second time.
            if (!list.contains(listener)) list.add(listener)
        }

        fun remove(listener: IListener) {
            list.remove(listener)
        }
    }

    protected abstract fun nativeInit(): Long

    protected abstract fun nativeUninit()

    fun initialized(): Boolean = mNativeHandler != 0L

    /**
     * If a handle is already held, that handle is returned. If nativeInit answers 0, the next call
     * tries again.
     */
    fun init(): Long {
        if (!initialized()) {
            mNativeHandler = nativeInit()
        }
        return mNativeHandler
    }

    fun addListener(listener: IListener) = mListenerList.add(listener)

    fun removeListener(listener: IListener) = mListenerList.remove(listener)

    /** Runs a native event's handling; what it throws goes to the default uncaught-exception handler. */
    protected fun suppressUncaughtException(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            // With no default handler set, the throwable is dropped. Either way it never
            // propagates to the caller.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
