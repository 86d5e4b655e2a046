package us.zoom.proguard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.ZmSingleProcessMeetingActivity
import us.zoom.videomeetings.R

/** Controls the meeting's picture-in-picture window, shown over other apps while the meeting UI is away. */
object FoldModeController {
    private val pip = PipController()

    fun pipController(): PipController = pip

    /** The pip: a small overlay window that brings the meeting UI back when tapped. */
    class PipController {
        private var view: TextView? = null

        fun isShowing(): Boolean = view != null

        fun show() {
            if (view != null) {
                return
            }
            val ctx = AppContextHolder.getAppContext()
            val pipView = TextView(ctx).apply {
                text = ctx.getString(R.string.zm_app_name_in_app_675433)
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.DKGRAY)
                setPadding(24, 24, 24, 24)
                setOnClickListener { backToMeeting(ctx) }
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT,
            ).apply { gravity = Gravity.TOP or Gravity.END }
            windowManager(ctx).addView(pipView, params)
            view = pipView
        }

        fun hide() {
            view?.let { windowManager(it.context).removeView(it) }
            view = null
        }

        private fun windowManager(ctx: Context) = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        private fun backToMeeting(ctx: Context) {
            val target = if (Utils.isRunInNewProcess(IZmBusinessLine.Meeting.ordinal)) {
                ZmMainMeetingActivity::class.java
            } else {
                ZmSingleProcessMeetingActivity::class.java
            }
            ctx.startActivity(Intent(ctx, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
