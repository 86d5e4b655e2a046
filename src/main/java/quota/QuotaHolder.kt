package quota

/** The YouTube API key in use: set once a request with it succeeds. */
object QuotaHolder {
    /**
     * Null until a request with some key has succeeded.
     */
    @JvmField
    var currentKey: String? = null
}
