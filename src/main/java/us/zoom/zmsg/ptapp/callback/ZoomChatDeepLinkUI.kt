/*
 * Relays three kinds of callbacks (locale display strings, actions and events) to every registered
 * IChatDeepLinkUIHandler from one shared singleton. initialize asks the native side for a handle
 * once, and unInitialize drops all observers before handing that handle back to nativeUninit.
 * Observers join through observe, which skips duplicates, and leave through remove. Each dispatch
 * method logs begin and end around a loop over a copy of the observer list.
 */
package us.zoom.zmsg.ptapp.callback

import us.zoom.proguard.BaseChatUI
import us.zoom.proguard.ZmLog
import us.zoom.zmsg.ptapp.IChatDeepLinkUIHandler

object ZoomChatDeepLinkUI : BaseChatUI() {

    const val TAG = "ZoomChatDeepLinkUI"

    /**
     * Zero means no native handle has been obtained; unInitialize does nothing while it is zero.
     */
    private var mNativeHandle: Long = 0L

    private val mlisteners = ArrayList<IChatDeepLinkUIHandler>()

    /**
     * Builds a new copy on every read, so each dispatch loops over the observers registered when
     * it started.
     */
    private val listeners: List<IChatDeepLinkUIHandler>
        get() = mlisteners.toList()

    fun getNativeHandle(): Long = mNativeHandle

    override fun getTag(): String = TAG

    fun observe(observer: IChatDeepLinkUIHandler) {
        // An observer already present is not added again, so it gets each callback once per
        // dispatch.
        if (!mlisteners.contains(observer)) {
            mlisteners.add(observer)
        }
    }

    fun remove(observer: IChatDeepLinkUIHandler) {
        mlisteners.remove(observer)
    }

    override fun initialize() {
        if (!isInitialized) {
            mNativeHandle = nativeInit()
            super.initialize()
        }
    }

    override fun unInitialize() {
        // Observers are cleared before the native handle is released, so a later dispatch reaches
        // none of the old handlers.
        if (isInitialized && mNativeHandle != 0L) {
            mlisteners.clear()
            nativeUninit(mNativeHandle)
            super.unInitialize()
        }
    }

    fun GetLocaleDisplayString(
        type: Int,
        inputString: String,
        outputString: String
    ) {
        ZmLog.i(getTag(), "GetLocaleDisplayStringImpl begin")
        // Iterates a snapshot; a handler may call observe or remove here without disturbing
        // dispatch.
        listeners.forEach { doc ->
            doc.GetLocaleDisplayString(type, inputString, outputString)
        }
        ZmLog.i(getTag(), "GetLocaleDisplayStringImpl end")
    }

    fun OnActionReceived(funcName: String, payLoad: String) {
        ZmLog.i(getTag(), "OnActionReceivedImpl begin")
        listeners.forEach { doc ->
            doc.OnActionReceived(funcName, payLoad)
        }
        ZmLog.i(getTag(), "OnActionReceivedImpl end")
    }

    fun OnEventReceived(eventName: String, payLoad: String) {
        ZmLog.i(getTag(), "OnEventReceivedImpl begin")
        listeners.forEach { doc ->
            doc.OnEventReceived(eventName, payLoad)
        }
        ZmLog.i(getTag(), "OnEventReceivedImpl end")
    }

    private external fun nativeInit(): Long

    private external fun nativeUninit(nativeHandle: Long)
}
