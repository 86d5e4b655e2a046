package us.zoom.proguard

/** Logger of the compose page framework; it writes through [ZmLog]. */
object Logger {
    fun log(tag: String, msg: String) = ZmLog.log(tag, msg)
}
