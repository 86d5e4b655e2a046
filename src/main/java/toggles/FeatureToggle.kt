package toggles

/** A feature that is on or off. */
fun interface FeatureToggle {
    /**
     * This is a fun interface, so a lambda returning Boolean implements it.
     */
    fun isEnabled(): Boolean
}
