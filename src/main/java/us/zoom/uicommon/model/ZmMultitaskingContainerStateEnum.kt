package us.zoom.uicommon.model

/** The multitasking container's size on screen. */
enum class ZmMultitaskingContainerStateEnum {
    /**
     * Declaration order sets each value's ordinal.
     */
    FULL_SCREEN,
    HALF_SCREEN,
    HIDDEN,
    NONE
}
