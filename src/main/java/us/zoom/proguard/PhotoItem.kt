package us.zoom.proguard

/** One image or video of the photo picker, as read from the media store. */
class PhotoItem(
    val id: Int,
    val bucketId: String,
    val path: String,
    val size: Long,
    val date: Long,
    val mimeType: String?,
    val duration: Long
)
