package settings

/** Which networks downloads may use. */
enum class ConnectionPolicy {
    /**
     * Reordering these constants changes their ordinals and compareTo results.
     */
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
