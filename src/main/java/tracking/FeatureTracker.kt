package tracking

/** Whether something is active. */
fun interface FeatureTracker {
    /**
     * This is a fun interface, so a lambda returning Boolean can implement it.
     */
    fun isActive(): Boolean
}
