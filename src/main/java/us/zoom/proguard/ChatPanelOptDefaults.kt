package us.zoom.proguard

/** The chat list panel's defaults. */
object ChatPanelOptDefaults {
    /** An option not named as shown starts hidden. */
    @JvmStatic
    fun defaultState(): Int = 0
}
