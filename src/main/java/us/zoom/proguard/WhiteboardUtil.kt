package us.zoom.proguard

/** The meeting's whiteboard settings. */
object WhiteboardUtil {
    /**
     * Without a meeting context, the whiteboard counts as not blocked.
     */
    @JvmStatic
    fun isWhiteboardBlocked(): Boolean = ConfContextManager.getInstance().getConfContext()?.isWhiteboardBlocked ?: false
}
