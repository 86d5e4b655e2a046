package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.proguard.nb3
import us.zoom.zapp.data.ZappAppInst

/** The app runtime's callbacks for the app pages. */
class ZappCallBackViewModel : ViewModel() {
    companion object {
        /** The runtime's answer for a page: no file says what the page does with it, so it runs nothing. */
        @JvmStatic
        fun b(page: nb3?, inst: ZappAppInst?, ui: ZappUIViewModel?, answer: String?) {
        }
    }
}
