package us.zoom.proguard

/** The light palette of the prism Compose theme. */
object LightColors {
    /**
     * Builds a new palette on each call.
     */
    fun colors(): PrismTipColors = PrismTipColors()
}
