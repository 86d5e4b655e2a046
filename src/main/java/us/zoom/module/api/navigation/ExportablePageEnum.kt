package us.zoom.module.api.navigation

/** Pages that other modules may open through the router, by the page name they are asked for. */
enum class ExportablePageEnum(val uiVal: String) {
    /**
     * uiVal is the lowercase page name that callers pass, not the enum's name.
     */
    WHITEBOARD("whiteboard"),
    DOCS("docs"),
    APPS("apps"),
}
