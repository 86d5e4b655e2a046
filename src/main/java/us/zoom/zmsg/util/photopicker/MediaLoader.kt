/*
 * Queries the device MediaStore for images, and optionally videos and GIFs, on an IO thread and
 * groups the rows into PhotoFolder objects by bucket. start launches the work, loadFolders
 * delegates to loadPhoto, and loadPhoto builds a selection whose placeholders are filled by
 * buildMimeTypes. Folders are sorted newest first, with an all-items folder put in front. The list
 * reaches ResultCallback.onSuccess on the main thread, and a thrown error reaches onError.
 */
package us.zoom.zmsg.util.photopicker

import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.FileProviderAuthority
import us.zoom.proguard.PhotoFolder
import us.zoom.proguard.PhotoItem
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

object MediaLoader {
    private const val TAG = "MediaLoader"
    private val CONTENT_URI = MediaStore.Files.getContentUri("external")
    private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Files.FileColumns.SIZE)

    /**
     * Limits rows to image or video media types; loadPhoto ANDs a MIME filter onto this.
     */
    private const val SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " +
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    const val DEFAULT_FLAG = 0

    private fun loadPhoto(showGif: Boolean, isShowVideo: Boolean): List<PhotoFolder>? {
        if (ZmBaseApplication.getContext() == null) {
            return ArrayList()
        }

        // The placeholder order must match buildMimeTypes: three fixed types, then the video LIKE,
        // then GIF. With both flags true there are five, bound to jpeg, png, jpg, video/% and gif.
        var selection = "(" + SELECTION + ") AND (" +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? or " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? or " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? "
        if (isShowVideo) {
            selection += "or " + MediaStore.Files.FileColumns.MIME_TYPE + " like ? "
        }
        if (showGif) {
            selection += "or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
        }
        selection += ")"

        ZmLog.d(TAG, "photo query start")
        val context = ZmBaseApplication.getContext()!!
        // Rows come back newest-added first, so items are added to folders in that order. A null
        // cursor returns null, and start then calls neither callback.
        val data = ContentResolverCompat.query(context.contentResolver, CONTENT_URI, PROJECTION, selection,
                buildMimeTypes(showGif, isShowVideo), MediaStore.Files.FileColumns.DATE_ADDED + " DESC", CancellationSignal())
                ?: return null
        ZmLog.d(TAG, "photo query end")
        val folders = ArrayList<PhotoFolder>()
        val folderMap = HashMap<String, PhotoFolder>()

        val name = ZmBaseApplication.getContext()?.getString(R.string.zm_picker_all_image) ?: "All Images"

        val folder = PhotoFolder(name)
        ZmLog.d(TAG, "photo process start")
        try {
            // A missing column throws here; the finally still closes the cursor, and the exception
            // reaches start's catch.
            val idCol = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val folderIDCol = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
            val pathCol = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val fileSizeCol = data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val dateCol = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeType = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val durationCol = data.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)

            while (data.moveToNext()) {
                // Rebuild PhotoFolder
                val id = data.getInt(idCol)
                val folderId = data.getString(folderIDCol)
                val path = data.getString(pathCol)
                val fileSize = data.getLong(fileSizeCol)
                val date = data.getLong(dateCol)
                val type = data.getString(mimeType)
                val duration = data.getLong(durationCol)
                // Skipped rows create no folder, so a bucket holding only zero-size or pathless
                // files never appears.
                if (fileSize < 1) {
                    //Excluded files with length=0
                    continue
                }
                if (path.isNullOrEmpty()) {
                    continue
                }
                val newPhoto = PhotoItem(id, folderId, path, fileSize, date, type, duration)
                // The first kept item of a bucket creates its folder, named after the parent
                // directory of that item's path.
                var photoFolder = folderMap[folderId]
                if (photoFolder == null) {
                    photoFolder = PhotoFolder()
                    photoFolder.bucketId = newPhoto.bucketId
                    photoFolder.name = FileProviderAuthority.folderName(FileProviderAuthority.parentPath(path))
                    folderMap[newPhoto.bucketId] = photoFolder
                    folders.add(photoFolder)
                }

                photoFolder.addPhoto(newPhoto)
                // Every kept item also goes into the all-items folder.
                folder.addPhoto(newPhoto)
            }
        } finally {
            data.closeQuietly()
        }
        // Sort folders, newest first
        folders.sortWith { o1, o2 ->
            val lDate = o2.latestDate
            val rDate = o1.latestDate
            if (lDate < rDate) {
                -1
            } else (if (lDate == rDate) 0 else 1)
        }

        // Add the folder holding all photos in front
        folders.add(0, folder)
        ZmLog.d(TAG, "photo process end")
        // The list always holds at least the all-items folder, even when no media matched.
        return folders
    }

    private fun buildMimeTypes(showGif: Boolean, isShowVideo: Boolean): Array<String?> {
        val list: MutableList<String> = ArrayList()
        list.add("image/jpeg")
        list.add("image/png")
        list.add("image/jpg")
        if (isShowVideo) {
            list.add("video/%")
        }
        if (showGif) {
            list.add("image/gif")
        }
        // The order of this array is the order the selection's placeholders are bound in.
        return list.toTypedArray<String?>()
    }

    /**
     * Close failures are only logged, so they never replace an exception thrown while reading
     * rows.
     */
    private fun Closeable?.closeQuietly() {
        try {
            this?.close()
        } catch (e: java.lang.Exception) {
            ZmLog.i(TAG, e.toString())
        }
    }

    @JvmStatic
    fun start(resultCallback: ResultCallback, showGif: Boolean, isShowVideo: Boolean) {
        // A fresh scope is made for each call and nothing here cancels it, so the callback runs
        // even if its caller has gone away.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = loadFolders(showGif, isShowVideo)
                if (result != null) {
                    withContext(Dispatchers.Main) {
                        resultCallback.onSuccess(result)
                    }
                }
            } catch (e: Throwable) {
                ZmLog.i(TAG, e.toString())
                // onError runs on the IO thread, unlike onSuccess; an exception thrown inside
                // onSuccess also lands here.
                resultCallback.onError(e.toString())
            }
        }
    }


    private fun loadFolders(showGif: Boolean, isShowVideo: Boolean): List<PhotoFolder>? {
        return loadPhoto(showGif, isShowVideo)
    }

    interface ResultCallback {
        fun onSuccess(folders: List<PhotoFolder>)
        fun onError(error: String)
    }
}
