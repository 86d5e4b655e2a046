package us.zoom.hybrid

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.FileProviderAuthority
import us.zoom.proguard.StringConcatUtils
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * Saves file data to external storage, either through a document picker or
 * directly (MediaStore on Android 10+, the external storage directory below).
 *
 * @param fragment UI component that initiated the save operation
 * @param info Encapsulated file parameters and metadata
 */
class SaverExternal(
    private val fragment: Fragment,
    private val info: Info
) {
    // Permission request state flag
    private var permissionRequested = false
    // Result handler with default implementation using function reference
    private var mCallback: (Boolean, MIME, Boolean) -> Unit = ::defaultCallbackOnlyShowToast
    // ActivityResultLauncher registered for the fragment
    val launcher by lazy { SaverFactory.launchers.get(fragment) }

    companion object {
        const val TAG = "SaverFactory"
        const val REQUEST_CODE_WRITE_STORAGE = 0x1011
        /**
         * Detects the MIME type from the file header: PDF if it starts with "%PDF", else JPG.
         */
        fun detectMime(data: ByteArray): MIME {
            // These are the ASCII bytes of "%PDF", compared against the first four bytes of the
            // data.
            val pdfHeader = byteArrayOf(0x25, 0x50, 0x44, 0x46)
            return when {
                // The size check comes first, so empty or shorter-than-four-byte data falls back
                // to JPG instead of copyOfRange throwing.
                data.size >= 4 && data.copyOfRange(0, 4).contentEquals(pdfHeader) -> MIME.PDF
                else -> MIME.JPG
            }
        }
    }

    /**
     * Initiates the save workflow with optional callback
     * @param callback Custom result handler (null keeps the current one)
     */
    fun saveWithCallback(callback: ((Boolean, MIME, Boolean) -> Unit)? = null) {
        // A null argument keeps the handler already set, so a callback from an earlier call stays
        // in effect.
        this.mCallback = callback ?: this.mCallback

        // When this check returns false, nothing is saved here and the save waits for
        // onPermissionResult with the same request code.
        if (ZmPermissionUIUtils.checkStoragePermission(fragment, REQUEST_CODE_WRITE_STORAGE, ZmPermissionUIUtils.StorageType.WRITE)) {
            saveFile()
            permissionRequested = true
        }
    }

    /**
     * Permission result handler
     * @param requestCode Permission request identifier
     * @return true if request was handled
     */
    fun onPermissionResult(requestCode: Int): Boolean {
        // Only the first matching result starts a save. Once the flag is set, later results with
        // this code return false and do nothing.
        return if (!permissionRequested && requestCode == REQUEST_CODE_WRITE_STORAGE) {
            saveFile()
            permissionRequested = true
            true
        } else {
            false
        }
    }

    /**
     * Default result handler that only shows a toast
     * @param isUriSave true if the file was saved to a picked document URI
     * @param mimeType Type of the saved file
     * @param isSuccess Operation result
     */
    fun defaultCallbackOnlyShowToast(isUriSave: Boolean, mimeType: MIME, isSuccess: Boolean) {
        val context = ZmBaseApplication.getAppContext()?:return
        val message =  if (isUriSave) {
            context.getString(
                if (isSuccess)
                    R.string.zm_wb_saved_succ_771868
                else
                    R.string.zm_wb_saved_fail_771868
            )
        } else {
            if (MIME.isImageType(mimeType)) {
                context.getString(
                    if (isSuccess)
                        R.string.zm_mm_msg_saved_to_album
                    else
                        R.string.zm_mm_msg_saved_to_album_failed_102727
                )
            } else {
                context.getString(
                    if (isSuccess)
                        R.string.zm_wb_saved_to_download_succ_771868
                    else
                        R.string.zm_wb_saved_to_download_fail_771868
                )
            }
        }
        ToastHelper.show(message)
    }

    /**
     * Handles URI-based document creation result
     * @param uri Target file URI from ActivityResult
     */
    fun processCreateDocumentAction(uri: Uri) {
        // Without an attached activity nothing is written and the callback is never invoked.
        fragment.activity?.let { activity ->
            activity.lifecycleScope.launch {
                try {
                    saveExternalWithUri(activity, uri)
                    mCallback.invoke(true, info.mimeType, true)
                } catch (e: Exception) {
                    ZmLog.error(TAG,e,"processCreateDocUri fail fileName=${info.realfileName} uri=$uri")
                    mCallback.invoke(true, info.mimeType, false)
                }
            }
        }
    }

    /**
     * File save execution controller
     * Images are saved directly; other files go through the document picker
     */
    private fun saveFile() {
        // Images skip the document picker and are written straight to shared storage.
        if (MIME.isImageType(info.mimeType)) {
            defaultAction()
            return
        } else {
            try {
                // Launch document picker with MIME type filter
                launcher?.run {
                    // A null launcher makes this a no-op, with no save and no callback.
                    launch(ActivityResultLauncher.Type.DOCUMENT, info.realfileName, info.mimeType.format)
                }
            } catch (e: ActivityNotFoundException) {
                // With no app able to handle the picker, the file is saved directly instead.
                defaultAction()
            }
        }

    }

    /**
     * Encapsulated file save operation
     * @note Uses coroutines for IO thread safety
     */
    private fun defaultAction() {
        fragment.activity?.let { activity ->
            activity.lifecycleScope.launch {
                // Permission validation check
                if (!ZmPermissionUIUtils.hasStoragePermission(activity)) {
                    ZmLog.debug(TAG, "saveFileByCustom no permission,return startToSave fileName=${info.realfileName}")
                    return@launch
                }
                ZmLog.info(TAG, "saveFileByCustom start saveFileByCustom $info")
                try {
                    if (ZmOsUtils.isAtLeastQ()) {
                        saveToExternalAboveQ(activity, info) // Scoped storage (Android 10+)
                    } else {
                        saveToExternalBelowQ(info) // Legacy storage
                    }
                    ZmLog.debug(TAG, "saveFileByCustom name=${info.realfileName}, saved file successfully")
                    mCallback.invoke(false, info.mimeType, true)
                } catch (e: IOException) {
                    ZmLog.error(TAG, e, "saveFileByCustom name=${info.realfileName}, saved file fail")
                    mCallback.invoke(false, info.mimeType, false)
                }
            }
        }

    }

    /**
     * Scoped storage implementation (Android 10+)
     * @param info File metadata container
     */
    private suspend fun saveToExternalAboveQ(
        activity: FragmentActivity,
        info: Info
    ) {
        val relativePath = info.targetDir

        // MediaStore entry preparation
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, info.realfileName)
            put(MediaStore.MediaColumns.MIME_TYPE, info.mimeType.format)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            // The pending flag keeps other apps from seeing the entry until its bytes are written.
            // It is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, 1) // Mark as pending until written.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
        }
        // Images go to the Images collection and everything else to Downloads. This matches the
        // DCIM or Download choice in targetDir.
        val insertUri = if (MIME.isImageType(info.mimeType)) {
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        }
        // A null insert result skips both the write and the pending update without throwing.
        saveExternalWithUri(activity, insertUri)
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        insertUri?.let {
            activity.contentResolver.update(it, values, null, null)
        }
    }

    /**
     * Legacy storage implementation (< Android 10)
     * @param info File metadata container
     */
    private suspend fun saveToExternalBelowQ(
        info: Info
    ) {
        // Below Android 10, targetDir is an absolute path under the external storage directory.
        val tempDir = File(info.targetDir)

        // Directory creation check
        if (!tempDir.exists()) tempDir.mkdirs()

        val file = File(tempDir, info.realfileName)
        // The blocking write runs on the IO dispatcher so the lifecycle coroutine's thread is not
        // blocked.
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { fos ->
                // Execute file write operation
                fos.write(info.data)
                fos.flush()
            }
        }

        // Media force scanning
        if(MIME.isImageType(info.mimeType)) {
            // The file is scanned so it shows up in gallery or download listings without waiting
            // for a system rescan.
            ZmMimeTypeUtils.scanImageFile(ZmBaseApplication.getAppContext(), file)
        } else {
            FileProviderAuthority.scanFile(ZmBaseApplication.getAppContext(),file)
        }
    }

    /**
     * URI-based write operation handler
     */
    private suspend fun saveExternalWithUri(
        activity: FragmentActivity,
        insertUri: Uri?
    ) {
        // Execute file write operation
        withContext(Dispatchers.IO) {
            insertUri?.let {
                // A null stream from the resolver means nothing is written and no exception is
                // raised.
                activity.contentResolver.openOutputStream(it)?.use { output ->
                    output.write(info.data)
                    output.flush()
                    ZmLog.info(
                        TAG,
                        "savePdfToUri success fileName=${info.realfileName} uri=$insertUri"
                    )
                }
            }
        }

    }

    /**
     * Save operation descriptor class
     * @property data Binary content of file
     * @property fileName Custom file name (null values
     *  trigger autogeneration)
     * @property originMimeType MIME type string (must match
     *  [MIME.format] e.g. "application/pdf"))
     * @property subPath Sub directory path
     */
    data class Info(
        val data: ByteArray,
        private val fileName: String? = null,
        private val originMimeType: String = "",
        val subPath: String = ""
    ) {
        /**
         * Inferred MIME type with signature-based fallback
         * @note Automatic detection checks the file header
         */
        val mimeType : MIME by lazy {
            // An empty string means no type was given. Any other unrecognised string still maps to
            // JPG through fromFormat.
            if (originMimeType != "") {
                MIME.fromFormat(originMimeType)
            } else {
                // when no mime type, check the header for PDF, else JPG
                detectMime(data)
            }
        }
        /**
         * Timestamped fallback name
         * Format: [PREFIX][yyyyMMdd_HHmmss][EXTENSION]
         */
        val realfileName: String by lazy {
            // A supplied name is used as is, with no extension appended. A generated name looks
            // like "IMG_yyyyMMdd_HHmmss.jpg" for JPG. Locale.ENGLISH keeps the digits ASCII.
            fileName ?: (
                mimeType.preSuffix +
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())+
                mimeType.lastSuffix
            )
        }
        /**
         * Platform-specific storage paths:
         * - Android 10+: relative path under DCIM or Download
         * - Legacy: the same path under the external storage directory
         */
        val targetDir : String by lazy{
            // The absolute prefix is added only below Android 10. From Android 10 on, MediaStore
            // expects a relative path.
            val append: String = if (!ZmOsUtils.isAtLeastQ()) {
                Environment.getExternalStorageDirectory().absolutePath + File.separator
            } else {
                ""
            }
            val path = if (MIME.isImageType(mimeType)) {
                Environment.DIRECTORY_DCIM
            } else {
                Environment.DIRECTORY_DOWNLOADS
            }
            // The stored preference is appended directly after the directory name with no
            // separator added. With an empty preference the result is just "DCIM" or "Download".
            val pathName: String = buildString {
                append(path)
                append(PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", ""))
            }
            // For example, from Android 10 on a PDF with an empty preference gives "Download".
            // Below Android 10 it gives the external storage path followed by "/Download".
            StringConcatUtils.concat(append, pathName)
        }

        override fun toString(): String {
            // Reading realfileName here fixes a generated timestamp name at the first log call.
            // Only the data length is printed, never the bytes.
            return "fileName=$realfileName, targetDir=$targetDir, dateLength=${data.size}"
        }
    }

    // === MIME Type Registry ===
    enum class MIME(
        val format: String,       // MIME type string
        val preSuffix: String,    // Filename prefix
        val lastSuffix: String    // File extension
    ) {
        PDF("application/pdf", "PDF_", ".pdf"),
        JPG("image/jpg", "IMG_", ".jpg"),
        PNG("image/png", "IMG_", ".png"),
        JPEG("image/jpeg", "IMG_", ".jpeg");

        companion object {
            /**
             * Safe MIME type constructor with fallback to JPG
             * @param format Required MIME type string
             */
            fun fromFormat(format: String) : MIME {
                // Matching is exact and case-sensitive. Any other string, such as "image/gif",
                // falls back to JPG.
                return if(format == PDF.format) {
                    PDF
                } else if(format == JPG.format) {
                    JPG
                } else if(format == PNG.format) {
                    PNG
                } else if(format == JPEG.format) {
                    JPEG
                } else {
                    JPG
                }
            }

            /**
             * Checks if the given MIME type is an image.
             */
            fun isImageType(mime: MIME) : Boolean = when (mime) {
                // PDF is the only non-image type. It alone is routed through the picker and into
                // Downloads.
                JPG, PNG, JPEG -> true
                else -> false
            }
        }
    }
}
