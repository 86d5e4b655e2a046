package us.zoom.proguard

import android.os.Bundle

/** Checks for opening meeting pages: a negative result denies, zero allows. */
object NavigationPermissionUtils {
    /**
     * With no conference context the whiteboard is allowed; only a true blocked flag denies it.
     */
    private const val DENIED = -1
    private const val ALLOWED = 0

    /** The whiteboard may not open while the meeting blocks it. */
    @JvmStatic
    fun checkWhiteboardPermission(confInstMgr: ConfInstMgr, args: Bundle?): Int =
        if (confInstMgr.getConfContext()?.isWhiteboardBlocked == true) DENIED else ALLOWED

    /** The meeting sets nothing that blocks docs. */
    @JvmStatic
    fun checkDocsPermission(args: Bundle?): Int = ALLOWED
}
