package us.zoom.proguard

import java.util.UUID

/** A send-chain run with a fresh id and, optionally, its own trace logger. */
class SimpleBuzz(private val traceLogger: BuzzTraceLogger? = null) : Buzz {
    /**
     * Fixed at construction: every uuid() call on this run returns the same id.
     */
    private val uuid = UUID.randomUUID().toString()

    override fun uuid(): String = uuid

    fun traceLogger(): BuzzTraceLogger? = traceLogger
}
