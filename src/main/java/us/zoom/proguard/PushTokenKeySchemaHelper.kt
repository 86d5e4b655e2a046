package us.zoom.proguard

/** The key and schema the phone service gave for its push tokens, as last set up. */
object PushTokenKeySchemaHelper {
    @Volatile
    var key: String? = null
        private set

    @Volatile
    var schema: String? = null
        private set

    /**
     * Both stay null until setup runs; each call replaces both, and only setup can write them.
     */
    @JvmStatic
    fun setup(key: String, schema: String) {
        this.key = key
        this.schema = schema
    }
}
