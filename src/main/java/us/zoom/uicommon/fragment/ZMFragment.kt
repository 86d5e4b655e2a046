package us.zoom.uicommon.fragment

import androidx.fragment.app.Fragment

/** The app's base fragment. */
open class ZMFragment : Fragment() {
    @Suppress("DEPRECATION")
    fun zm_requestPermissions(permissions: Array<String>, requestCode: Int) {
        // Deprecated in Fragment; the answer arrives in onRequestPermissionsResult.
        requestPermissions(permissions, requestCode)
    }
}
