package reports

/** A stored error report: its file, when it happened and its message; reports are sent newest first. */
class TimestampedRecord {
    @JvmField
    var fileName: String? = null

    /**
     * Boxed, so a report without a time is null rather than zero.
     */
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var errorMessage: String? = null
}
