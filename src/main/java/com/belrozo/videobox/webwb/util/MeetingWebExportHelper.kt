/*
 * Saves exported whiteboard bytes to shared storage, as a PDF when the data starts with the PDF
 * signature and as a PNG image otherwise. saveWhiteboardFile wraps the bytes in a SaveInfo,
 * records it in pendingSaveInfo, and passes it on to startToSaveFile, either directly when the
 * meeting service says the SDK exports it or after the storage permission check passes. PDFs are
 * handed to an ActivityResultLauncher, and processCreateDocUri later writes them to whatever Uri
 * it is given. Images, and PDFs when no activity handles the launch, are written by
 * saveFileByCustom through the file system or MediaStore, depending on ZmOsUtils.isAtLeastQ().
 * Each write path ends with a toast from showResultToast and clears pendingSaveInfo once it has
 * run.
 */
package com.belrozo.videobox.webwb.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.FileProviderAuthority
import us.zoom.proguard.PathUtils
import us.zoom.proguard.SnapshotConfig
import us.zoom.proguard.SnapshotFileHelper
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * As an object, its one mutable field, pendingSaveInfo, is shared by every caller in the process.
 */
object MeetingWebExportHelper {

    const val LOG_TAG = "MeetingWebExportHelper"
    /**
     * Only these two types are produced: any data not starting with the PDF signature is labeled
     * PNG.
     */
    const val PDF_MIME_TYPE = "application/pdf"
    const val PNG_MIME_TYPE = "image/png"
    /**
     * Passed as the request code when ZmPermissionUIUtils.checkStoragePermission is asked for
     * storage permission.
     */
    const val PERMISSION_REQUEST_CODE = 1031

    private var pendingSaveInfo: SaveInfo? = null

    /**
     * Type, MIME type and target directory are all derived from the bytes and from platform
     * checks, so one SaveInfo is routed the same way by every method here.
     */
    class SaveInfo(val fileName: String, val data: ByteArray) {

        val isPdfFile: Boolean by lazy {
            // "%PDF" magic header
            val pdfHeader = byteArrayOf(0x25, 0x50, 0x44, 0x46)
            data.size >= 4 && data.sliceArray(0 until 4).contentEquals(pdfHeader)
        }

        /**
         * Computed eagerly at construction, which forces isPdfFile at once; for example, a 3-byte
         * array fails the size check, so it becomes image/png.
         */
        val mimeType: String = if (isPdfFile) PDF_MIME_TYPE else PNG_MIME_TYPE

        val targetDir: String by lazy {
            // An absolute prefix is added only when isAtLeastQ is false, giving a full path for
            // File in saveFileByCustom; otherwise the result stays relative, as the MediaStore
            // RELATIVE_PATH column expects.
            val volumePath = if (!ZmOsUtils.isAtLeastQ()) {
                Environment.getExternalStorageDirectory().absolutePath + File.separator
            } else ""
            val dirType = if (isPdfFile) Environment.DIRECTORY_DOWNLOADS
                        else                     Environment.DIRECTORY_DCIM
            // The stored preference value is appended straight after dirType with no separator
            // added between them, and a separator is added only at the end.
            val subDir = buildString {
                append(dirType)
                append(PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", ""))
                append(File.separator)
            }

            // This refresh runs as a side effect the first time targetDir is read, which includes
            // the toString call logged in startToSaveFile.
            if (SnapshotConfig.getInstance().isRefreshNeeded()) {
                SnapshotFileHelper.refresh()
            }
            PathUtils.join(volumePath, subDir)
        }

        override fun toString(): String {
            return "fileName=$fileName, targetDir=$targetDir, dateLength=${data.size}"
        }
    }

    @JvmStatic
    fun saveWhiteboardFile(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
        fileName: String,
        data: ByteArray
    ) {
        val saveInfo = SaveInfo(fileName, data)
        pendingSaveInfo = saveInfo
        // The service lookup may yield null; both null and false fail the comparison with true and
        // fall through to the permission branch.
        val zoomMpregServer = ServiceLocator.getInstance().getService(IZmMeetingService::class.java)
        val handleBySdk = zoomMpregServer?.exportWhiteboardFileBySDK(fragment)
        if (handleBySdk == true) {
            startToSaveFile(fragment, launcher, SaveInfo(fileName, data))
        } else {
            // When the check returns false, nothing is saved in this call and pendingSaveInfo
            // stays set.
            if (ZmPermissionUIUtils.checkStoragePermission(
                    fragment,
                    PERMISSION_REQUEST_CODE
                )
            ) {
                val saveInfo = SaveInfo(fileName, data)
                startToSaveFile(fragment, launcher, saveInfo)
            }
        }
    }

    @JvmStatic
    fun startToSaveFile(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
        saveInfo: SaveInfo
    ) {
        ZmLog.info(LOG_TAG, "startToSaveFile saveInfo=%s", saveInfo)
        if (saveInfo.isPdfFile) {
            try {
                // The launcher receives the file name as its input; the chosen destination is
                // written later by processCreateDocUri.
                launcher.launch(saveInfo.fileName)
            } catch (e: ActivityNotFoundException) {
                ZmLog.error(
                    LOG_TAG,
                    "startToSaveFile activityNotFound, saveInfo=%s",
                    saveInfo
                )
                // If no activity can handle the launch, the PDF is saved straight into the
                // Downloads location instead.
                saveFileByCustom(fragment.activity, saveInfo)
            }
        } else {
            // save pic file to Gallery
            saveFileByCustom(fragment.activity, saveInfo)
        }
    }

    @JvmStatic
    fun processCreateDocUri(
        activity: FragmentActivity?,
        info: SaveInfo?,
        uri: Uri
    ) {
        // A null activity or SaveInfo returns quietly, with no toast and with pendingSaveInfo left
        // as it was.
        if (activity == null || info == null) {
            return
        }
        // Bound to the activity's lifecycleScope, so the write is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            try {
                savePdfToUri(activity, uri, info)
                showResultToast(isSave = true, isPdf = true, success = true)
            } catch (e: Exception) {
                ZmLog.errorWithCause(
                    LOG_TAG,
                    e,
                    "processCreateDocUri fail fileName=${info.fileName} uri=$uri"
                )
                showResultToast(isSave = true, true, false)
            }
        }
    }

    private fun saveFileByCustom(activity: FragmentActivity?, saveInfo: SaveInfo) {
        if (activity == null) {
            return
        }

        activity.lifecycleScope.launch {
            // Permission is checked again here, even on the SDK path that skipped the earlier
            // check; this early return shows no toast and leaves pendingSaveInfo set.
            if (!ZmPermissionUIUtils.hasStoragePermission(activity)) {
                ZmLog.info(
                    LOG_TAG,
                    "saveFileByCustom no permission,return startToSave fileName=${saveInfo.fileName}"
                )
                return@launch
            }

            ZmLog.info(
                LOG_TAG,
                "saveFileByCustom start saveFileByCustom $saveInfo"
            )
            try {
                if (!ZmOsUtils.isAtLeastQ()) {
                    val targetDir = File(saveInfo.targetDir)
                    if (!targetDir.exists()) {
                        targetDir.mkdirs()
                    }
                    val targetFile = File(targetDir, saveInfo.fileName)
                    // FileOutputStream truncates an existing file with the same name, so a
                    // repeated export overwrites the earlier one.
                    withContext(Dispatchers.IO) {
                        FileOutputStream(targetFile).use { fos ->
                            fos.write(saveInfo.data)
                            fos.flush()
                        }
                    }

                    // PDFs get file access granted through FileProviderAuthority, while images are
                    // passed to a media scan so galleries can list them.
                    if (saveInfo.isPdfFile) {
                        FileProviderAuthority.grantFileAccess(ZmBaseApplication.getAppContext(), targetFile)
                    } else {
                        ZmMimeTypeUtils.scanFile(ZmBaseApplication.getAppContext(), targetFile)
                    }
                } else {
                    val targetDir = saveInfo.targetDir
                    // save file info to MediaStore
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, saveInfo.fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, saveInfo.mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, targetDir)
                        // IS_PENDING 1 keeps the new item hidden from other apps until the bytes
                        // are written and the flag is reset below.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                        val now = System.currentTimeMillis()
                        put(MediaStore.MediaColumns.DATE_ADDED, now)
                    }
                    // The collection follows the file type: Downloads for PDFs and Images for
                    // PNGs, matching the dirType picked in targetDir.
                    val uri: Uri? =
                        if (saveInfo.isPdfFile) {
                            activity.contentResolver.insert(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                values
                            )
                        } else {
                            activity.contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                            )
                        }
                    // If insert returned null, both the write and the pending-flag update are
                    // skipped.
                    withContext(Dispatchers.IO) {
                        uri?.let { itemUri ->
                            activity.contentResolver.openOutputStream(itemUri)?.use { fos ->
                                fos.write(saveInfo.data)
                                fos.flush()
                            }
                        }
                    }

                    // The values are cleared so that the update changes only IS_PENDING and leaves
                    // the name, type and path as inserted.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    uri?.let { activity.contentResolver.update(it, values, null, null) }
                }
                ZmLog.debug(
                    LOG_TAG,
                    "saveFileByCustom name=${saveInfo.fileName}, saved file successfully"
                )
                if (saveInfo.isPdfFile) {
                    showResultToast(isSave = false, true, success = true)
                } else {
                    showResultToast(isSave = false, false, success = true)
                }
            } catch (e: IOException) {
                ZmLog.errorWithCause(
                    LOG_TAG,
                    e,
                    "saveFileByCustom name=${saveInfo.fileName}, saved file fail"
                )
                if (saveInfo.isPdfFile) {
                    showResultToast(isSave = false, true, success = false)
                } else {
                    showResultToast(isSave = false, false, success = false)
                }
            }
            // Runs after success or after an IOException, but not after the early return for
            // missing permission.
            pendingSaveInfo = null
        }
    }

    private suspend fun savePdfToUri(
        activity: FragmentActivity,
        uri: Uri,
        info: SaveInfo
    ) {
        withContext(Dispatchers.IO) {
            val data = info.data
            // If openOutputStream returns null, nothing is written and no exception reaches
            // processCreateDocUri.
            activity.contentResolver.openOutputStream(uri)?.use { os ->
                os.write(data)
                os.flush()
                ZmLog.info(
                    LOG_TAG,
                    "savePdfToUri success fileName=${info.fileName} uri=$uri"
                )
            }
            // The field is cleared on the Main dispatcher, where the lifecycleScope code in
            // saveFileByCustom also clears it.
            withContext(Dispatchers.Main) {
                pendingSaveInfo = null
            }
        }
    }

    /**
     * isSave selects the generic saved messages whatever isPdf is; otherwise isPdf picks download
     * or album text, so false, false, false gives zm_mm_msg_saved_to_album_failed_102727. A null
     * app context skips the toast.
     */
    private suspend fun showResultToast(isSave: Boolean, isPdf: Boolean, success: Boolean) {
        val context = ZmBaseApplication.getAppContext() ?: return
        val resId = if (isSave) {
            if (success) R.string.zm_wb_saved_succ_771868
            else R.string.zm_wb_saved_fail_771868
        } else if (isPdf) {
            if (success) R.string.zm_wb_saved_to_download_succ_771868
            else R.string.zm_wb_saved_to_download_fail_771868
        } else {
            if (success) R.string.zm_mm_msg_saved_to_album
            else R.string.zm_mm_msg_saved_to_album_failed_102727
        }
        val msg = context.getString(resId)
        // The string is resolved on the caller's dispatcher, but the toast is always shown on
        // Main.
        withContext(Dispatchers.Main) {
            ToastHelper.show(msg)
        }
    }
}
