package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmConfContext
import com.belrozo.videobox.confapp.CmmConfInst

/** The meeting's conference context, as the native core keeps it. */
class ConfContextManager private constructor() {
    private val confContext = CmmConfContext()

    /**
     * Never null here: the context is made once with the manager and then shared.
     */
    fun getConfContext(): CmmConfContext? = confContext

    fun getConfInst(instType: Int): CmmConfInst = CmmConfInst.of(instType)

    companion object {
        private val instance = ConfContextManager()

        @JvmStatic
        fun getInstance(): ConfContextManager = instance
    }
}
