package us.zoom.proguard

/** Holds the native logger of this process for code that logs outside [ZmLog]. */
object ProcessLogger {
    private var logger: com.belrozo.cmmlib.Logger? = null

    /**
     * A later call replaces the logger; the field starts null.
     */
    fun setLogger(logger: com.belrozo.cmmlib.Logger) {
        this.logger = logger
    }
}
