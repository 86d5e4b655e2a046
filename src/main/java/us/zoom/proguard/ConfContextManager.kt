package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmConfContext

/** The meeting's conference context, as the native core keeps it. */
class ConfContextManager private constructor() {
    private val confContext = CmmConfContext()

    fun getConfContext(): CmmConfContext? = confContext

    companion object {
        private val instance = ConfContextManager()

        @JvmStatic
        fun getInstance(): ConfContextManager = instance
    }
}
