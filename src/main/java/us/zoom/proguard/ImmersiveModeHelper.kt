package us.zoom.proguard

/** Whether the meeting shows its immersive (shared scene) view. */
object ImmersiveModeHelper {
    /**
     * False when no conference context is available.
     */
    @JvmStatic
    fun isEnabled(): Boolean = ConfContextManager.getInstance().getConfContext()?.isImmersiveModeEnabled ?: false
}
