package us.zoom.uicommon.activity

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/** The app's base activity. */
open class ZMActivity : AppCompatActivity() {
    private val swallowBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    /** While disabled, the back gesture and button do not finish the activity. */
    fun disableFinishActivityByGesture(disable: Boolean) {
        if (disable && !swallowBack.isEnabled) {
            onBackPressedDispatcher.addCallback(this, swallowBack)
        }
        swallowBack.isEnabled = disable
    }
}
