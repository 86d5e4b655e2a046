package us.zoom.zmsg.ptapp

/** Receives the native chat deep-link callbacks that ZoomChatDeepLinkUI fans out. */
interface IChatDeepLinkUIHandler {
    /**
     * These are named as the native callbacks are, with a capital first letter.
     */
    fun GetLocaleDisplayString(type: Int, inputString: String, outputString: String)

    fun OnActionReceived(funcName: String, payLoad: String)

    fun OnEventReceived(eventName: String, payLoad: String)
}
