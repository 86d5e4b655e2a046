package us.zoom.proguard

/** Logger of the launch and IPC code; it writes through [ZmLog]. */
object AppLog {
    /**
     * Tag and message go to ZmLog unchanged.
     */
    fun info(tag: String, msg: String) = ZmLog.info(tag, msg)

    fun error(tag: String, msg: String) = ZmLog.error(tag, msg)
}
