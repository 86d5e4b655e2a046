package us.zoom.proguard

/** One source of shared content in a meeting instance: a user's screen, a whiteboard, or another share. */
sealed class ShareSource {
    abstract val instType: Int
    abstract val userId: Long

    /**
     * Same value as instType, under the conference helpers' name.
     */
    val confInstType: Int
        get() = instType

    /**
     * Data class: two sources are equal when inst type, user and source id all match.
     */
    data class NormalShareSource(override val instType: Int, override val userId: Long, val shareSourceId: Long) : ShareSource()

    data class Whiteboard(override val instType: Int, override val userId: Long, val shareSourceId: Long) : ShareSource()

    data class Other(override val instType: Int, override val userId: Long) : ShareSource()
}
