package us.zoom.component.clientbase.uicore

/** The posture of a foldable screen: flat, folded on a vertical hinge (book) or on a horizontal one (tabletop). */
enum class ScreenFoldMode {
    /**
     * Ordinals follow declaration order: Flat 0, Book 1, Tabletop 2.
     */
    Flat,
    Book,
    Tabletop,
}
