package us.zoom.uicommon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import us.zoom.videomeetings.R

/**
 * The splash of a business line that is starting: "action_show_prepare" shows it while the
 * business line's process prepares (leaving it aborts the launch), and "action_launch_bl_activity"
 * opens the business line's activity in its place.
 */
class ZMBLLaunchingActivity : ZMActivity() {

    /**
     * Told when the user backs out of the splash before the launch.
     */
    interface ILaunchingCallback {
        fun onAbortLaunching()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.zm_msg_connecting)
        })
        // The first start and any later intent both go through handle.
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // Only the launch action does anything. Any other action, such as the prepare one, just
        // keeps the splash on screen.
        if (intent.action == ACTION_LAUNCH) {
            // Cleared first, so a back press after the launch aborts nothing.
            callback = null
            // Without a class name the splash just closes.
            val target = intent.getStringExtra(EXTRA_ACTIVITY_CLASS) ?: return finish()
            // The class name is resolved in this app's package.
            startActivity(Intent().setClassName(this, target))
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The abort is reported at most once, after which the callback is dropped.
        callback?.onAbortLaunching()
        callback = null
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        private const val ACTION_LAUNCH = "action_launch_bl_activity"
        private const val EXTRA_ACTIVITY_CLASS = "activity_class"

        /**
         * Static, so it outlives a recreated splash. Volatile, so a value set on another thread is
         * seen.
         */
        @Volatile
        private var callback: ILaunchingCallback? = null

        fun show(ctx: Context, action: String, callback: ILaunchingCallback) {
            this.callback = callback
            ctx.startActivity(intent(ctx, action))
        }

        fun launch(ctx: Context, action: String, activityClass: Class<*>) {
            ctx.startActivity(intent(ctx, action).putExtra(EXTRA_ACTIVITY_CLASS, activityClass.name))
        }

        /**
         * NEW_TASK lets a context that is not an activity start the splash.
         */
        private fun intent(ctx: Context, action: String) =
            Intent(ctx, ZMBLLaunchingActivity::class.java).setAction(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
