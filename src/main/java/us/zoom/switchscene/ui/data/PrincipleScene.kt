package us.zoom.switchscene.ui.data

/**
 * The meeting's principle scenes.
 */
enum class PrincipleScene {
    /**
     * Declaration order sets each value's ordinal and the order of values().
     */
    MainScene,
    GalleryViewScene
}
