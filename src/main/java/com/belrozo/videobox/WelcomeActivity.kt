package com.belrozo.videobox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/** The meeting app's welcome screen, where a signed-out user starts again (sign-in is not rebuilt here). */
class WelcomeActivity : ZMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single centred text view; no layout file is inflated.
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.zm_welcome_signed_out)
        })
    }

    companion object {
        const val EXTRA_CLEAR_TASK = "clearTask"
        const val EXTRA_FROM_AUTO_LOGIN = "fromAutoLogin"

        @JvmStatic
        fun show(context: Context, clearTask: Boolean, fromAutoLogin: Boolean) {
            // NEW_TASK lets a context that is not an activity start this screen.
            val intent = Intent(context, WelcomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_CLEAR_TASK, clearTask)
                .putExtra(EXTRA_FROM_AUTO_LOGIN, fromAutoLogin)
            if (clearTask) {
                // CLEAR_TASK works only with NEW_TASK and removes every earlier activity of the
                // task, leaving nothing to go back to.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
