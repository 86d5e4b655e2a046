package us.zoom.uicommon.widget.recyclerview

/** How a quick-search list orders an item; an item with no forced mode follows the list's own. */
enum class SortMode {
    /**
     * The only mode this enum offers, so no other ordering can be forced on an item.
     */
    SORT_NONE
}
