package us.zoom.switchscene.ui.data

import us.zoom.proguard.InsideScene

/**
 * The scenes inside the meeting's gallery scene.
 */
enum class GalleryInsideScene : InsideScene {
    /**
     * The only value, so the gallery has a single inside scene.
     */
    NormalScene
}
