package us.zoom.proguard

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Answers app pages' file choosers: the chooser the page asks for opens from the page's fragment (after
 * the storage permission below Android 10), and its result, or null, goes back to the page.
 */
class ZappWebChromeHelper private constructor() {
    companion object {
        private const val REQUEST_FILE_CHOOSER = 1003
        private const val REQUEST_STORAGE_PERMISSION = 1004
        /**
         * One process-wide instance, so only one file chooser can be pending at a time.
         */
        private val instance = ZappWebChromeHelper()

        @JvmStatic
        fun getInstance(): ZappWebChromeHelper = instance
    }

    private var pendingCallback: ValueCallback<Array<Uri>>? = null
    private var pendingIntent: Intent? = null

    fun handleFileChooser(
        fragment: Fragment,
        permission: Permission,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        // A chooser still pending is answered with null first, since each callback must be
        // answered once.
        pendingCallback?.onReceiveValue(null)
        pendingCallback = filePathCallback
        val intent = fileChooserParams.createIntent()
        val readStorage = Manifest.permission.READ_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(fragment.requireContext(), readStorage) != PackageManager.PERMISSION_GRANTED
        ) {
            // The intent waits here until onRequestPermissionsResult decides.
            pendingIntent = intent
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(readStorage), REQUEST_STORAGE_PERMISSION)
        } else {
            startChooser(fragment, intent)
        }
    }

    fun fileChooserCallback(uris: Array<Uri>?) {
        pendingCallback?.onReceiveValue(uris)
        pendingCallback = null
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // parseResult gives null on cancel or when there is no data; either way the callback
            // is cleared.
            fileChooserCallback(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        }
    }

    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes belong to other callers and are left alone.
        if (requestCode != REQUEST_STORAGE_PERMISSION) {
            return
        }
        val intent = pendingIntent
        pendingIntent = null
        // An empty grantResults, as when the request is cancelled, counts as denied.
        if (intent != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startChooser(fragment, intent)
        } else {
            fileChooserCallback(null)
        }
    }

    private fun startChooser(fragment: Fragment, intent: Intent) {
        try {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
        } catch (e: ActivityNotFoundException) {
            // With no app to pick files, answer null so the page is not left waiting.
            fileChooserCallback(null)
        }
    }
}
