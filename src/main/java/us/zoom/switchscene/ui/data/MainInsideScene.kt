package us.zoom.switchscene.ui.data

import us.zoom.proguard.InsideScene

/**
 * The scenes inside the meeting's main scene.
 */
enum class MainInsideScene : InsideScene {
    /**
     * Declaration order sets each value's ordinal and the order of values().
     */
    SpeakerScene,
    ShareViewerScene,
    SharePresentScene
}
