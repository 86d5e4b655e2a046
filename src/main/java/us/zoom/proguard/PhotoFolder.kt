package us.zoom.proguard

/** A folder of the photo picker: its photos and the date of the newest one. */
class PhotoFolder(var name: String? = null) {
    var bucketId: String? = null
    val photos = ArrayList<PhotoItem>()
    var latestDate = 0L
        private set

    fun addPhoto(photo: PhotoItem) {
        photos.add(photo)
        // latestDate starts at 0, so dates of 0 or less never raise it.
        if (photo.date > latestDate) latestDate = photo.date
    }
}
