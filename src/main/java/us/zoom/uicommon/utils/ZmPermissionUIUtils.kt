package us.zoom.uicommon.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import us.zoom.libtools.utils.ZmOsUtils

/**
 * Storage permission checks. From Android 10 on, files go through MediaStore and need no storage
 * permission; below it, reading or writing shared storage needs the matching runtime permission.
 */
object ZmPermissionUIUtils {
    enum class StorageType(val permission: String) {
        READ(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Checks write access.
     */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = hasStoragePermission(context, StorageType.WRITE)

    /**
     * Always true on Android 10 and up, without asking the system.
     */
    private fun hasStoragePermission(context: Context, type: StorageType): Boolean =
        ZmOsUtils.isAtLeastQ() ||
            ContextCompat.checkSelfPermission(context, type.permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the permission is held; else it is requested from [fragment] with [requestCode]
     * and false is returned, the answer coming to the fragment's permission result.
     */
    @JvmStatic
    fun checkStoragePermission(fragment: Fragment, requestCode: Int, type: StorageType = StorageType.WRITE): Boolean {
        // A fragment with no context gets false, and nothing is requested.
        val context = fragment.context ?: return false
        if (hasStoragePermission(context, type)) {
            return true
        }
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(type.permission), requestCode)
        // False here means wait for the answer, not that the permission was refused.
        return false
    }
}
