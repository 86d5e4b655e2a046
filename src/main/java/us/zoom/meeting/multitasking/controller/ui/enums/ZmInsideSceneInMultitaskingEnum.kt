/*
 * Converts between the scene-switching library's inside scenes and this enum, so multitasking code
 * can hold an inside scene as a plain enum value. For the four concrete scenes the two companion
 * functions are inverses. Any other input becomes NONE in one direction and null in the other.
 */
package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.proguard.InsideScene
import us.zoom.switchscene.ui.data.GalleryInsideScene
import us.zoom.switchscene.ui.data.MainInsideScene

/**
 * 多任务中的内部场景类型
 */
enum class ZmInsideSceneInMultitaskingEnum {
    /**
     * 演讲者视图
     */
    SPEAKER_SCENE,

    /**
     * 分享观看者
     */
    SHARE_VIEWER_SCENE,

    /**
     * 分享上传者
     */
    SHARE_PRESENT_SCENE,

    /**
     * 画廊普通场景
     */
    NORMAL_SCENE,

    /**
     * 无
     */
    NONE;

    companion object {

        /**
         * Matches the input by equality against the four known scene objects. Null or any unlisted
         * scene yields NONE, never null.
         */
        fun fromInsideScene(s: InsideScene?): ZmInsideSceneInMultitaskingEnum {
            return when (s) {
                MainInsideScene.SpeakerScene -> SPEAKER_SCENE
                MainInsideScene.ShareViewerScene -> SHARE_VIEWER_SCENE
                MainInsideScene.SharePresentScene -> SHARE_PRESENT_SCENE
                GalleryInsideScene.NormalScene -> NORMAL_SCENE
                else -> NONE
            }
        }

        /**
         * NONE and null both map to null, so a round trip starting from an unknown scene ends at
         * null.
         */
        fun toInsideScene(scene: ZmInsideSceneInMultitaskingEnum?): InsideScene? {
            return when (scene) {
                SPEAKER_SCENE -> MainInsideScene.SpeakerScene
                SHARE_VIEWER_SCENE -> MainInsideScene.ShareViewerScene
                SHARE_PRESENT_SCENE -> MainInsideScene.SharePresentScene
                NORMAL_SCENE -> GalleryInsideScene.NormalScene
                else -> null
            }
        }
    }
}
