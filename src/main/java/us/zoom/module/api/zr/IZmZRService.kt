package us.zoom.module.api.zr

/**
 * The Zoom Rooms module's service: opens a Zoom app on the paired room.
 */
interface IZmZRService {
    /**
     * extra may be left out, in which case it defaults to null.
     */
    fun openZoomAppOnZR(appId: String?, path: String?, type: Int, extra: String? = null): Boolean
}
