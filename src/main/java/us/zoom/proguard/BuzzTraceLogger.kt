package us.zoom.proguard

/** Traces a send-chain run; [DEFAULT] writes it to the log. */
fun interface BuzzTraceLogger {
    fun trace(buzz: Buzz)

    companion object {
        // Exposes DEFAULT to Java as a static field rather than through a getter.
        @JvmField
        val DEFAULT = BuzzTraceLogger { buzz -> ZmLog.log("BuzzTraceLogger", "trace %s", buzz.uuid()) }
    }
}
