/*
 * Groups each principle scene with the inside scenes that belong to it, and converts to and from
 * the library's PrincipleScene type. Callers can use insideScenes to check which inside scenes
 * belong under a given main scene. NONE carries only the NONE inside scene, so it also has a list
 * to check against.
 */
package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.switchscene.ui.data.PrincipleScene

/**
 * 当前场景类型并关联其所有子场景
 */
enum class ZmMainSceneInMultitaskingEnum(
        val insideScenes: List<ZmInsideSceneInMultitaskingEnum>
) {
    /**
     * 主界面(视频主界面)
     */
    MainScene(listOf(ZmInsideSceneInMultitaskingEnum.SPEAKER_SCENE, ZmInsideSceneInMultitaskingEnum.SHARE_VIEWER_SCENE, ZmInsideSceneInMultitaskingEnum.SHARE_PRESENT_SCENE)),

    /**
     * 画廊主界面
     */
    GalleryViewScene(listOf(ZmInsideSceneInMultitaskingEnum.NORMAL_SCENE)),

    /**
     * 无
     */
    NONE(listOf(ZmInsideSceneInMultitaskingEnum.NONE));

    companion object {

        /**
         * Null or any PrincipleScene other than MainScene and GalleryViewScene falls back to NONE.
         */
        fun fromPrincipleScene(scene: PrincipleScene?): ZmMainSceneInMultitaskingEnum {
            return when (scene) {
                PrincipleScene.MainScene -> MainScene
                PrincipleScene.GalleryViewScene -> GalleryViewScene
                else -> NONE
            }
        }

        /**
         * NONE and null both give null, so callers must handle a missing principle scene.
         */
        fun toPrincipleScene(scene: ZmMainSceneInMultitaskingEnum?): PrincipleScene? {
            return when (scene) {
                MainScene -> PrincipleScene.MainScene
                GalleryViewScene -> PrincipleScene.GalleryViewScene
                else -> null
            }
        }
    }
}
