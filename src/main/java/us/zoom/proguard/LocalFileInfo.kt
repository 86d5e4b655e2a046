package us.zoom.proguard

/** A local video ready to send: its path, name, size and its preview image with that image's size. */
class LocalFileInfo(
    val path: String,
    val displayName: String,
    val size: Long,
    val thumbPath: String,
    val width: Int,
    val height: Int,
    val isLocal: Boolean
)
