package us.zoom.zimmsg.model

/** The chat module's pages, as their use is tracked. */
enum class IMPage {
    /**
     * ordinal() follows declaration order, so new pages go at the end.
     */
    BOOKMARK
}
