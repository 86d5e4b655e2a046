package us.zoom.zapp.fragment

/** The runtime's title bar and close events for the launcher. */
enum class ZappCallBackEventName {
    /**
     * Each event arrives paired with a String in the callback view model's flow.
     */
    ON_TITTLE_BAR_LEFT_BTN_CLICKED,
    ON_CLOSE_CLICKED,
    ON_TITLE_BAR_RIGHT_BTN_CLICKED,
}
