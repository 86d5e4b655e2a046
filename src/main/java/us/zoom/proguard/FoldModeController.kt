package us.zoom.proguard

import app.pip.PipController
import com.galsalin.pip.ui.PipWindow
import us.zoom.component.businessline.meeting.pip.ZmConfPipAPI

/** Controls the meeting's picture-in-picture window, shown over other apps while the meeting UI is away. */
object FoldModeController {
    private val pip = ConfPip()

    fun pipController(): ConfPip = pip

    /**
     * The conference pip: the floating window with my audio and video buttons, driven by one
     * PipController on the conference's pip data source and actions. A window that was hidden is
     * done with (its lifecycle is destroyed when it leaves the screen), so each show builds a new one.
     */
    class ConfPip {
        private var window: PipWindow? = null
        /**
         * Lazy and shared by every window; its status listener is set once, when it is first made.
         */
        private val controller: PipController by lazy {
            val api = ZmConfPipAPI()
            val utils = PipUtils(AppContextHolder.getAppContext())
            PipController(api.getPipActionController(), api.getPipDataSource(), utils).also {
                api.getPipDataSource().setStatusListener(it)
            }
        }

        fun isShowing(): Boolean = window?.isWindowShowing() == true

        fun show() {
            // Keeps a second window from being added over the one already showing.
            if (isShowing()) {
                return
            }
            val ctx = AppContextHolder.getAppContext()
            val pipWindow = PipWindow(ctx, PipUtils(ctx), controller)
            pipWindow.initialize()
            pipWindow.showPipWindow()
            window = pipWindow
        }

        fun hide() {
            window?.let {
                it.hidePipWindow()
                // Released after hiding. Clearing the field below lets the next show build a new
                // window.
                it.release()
            }
            window = null
        }
    }
}
