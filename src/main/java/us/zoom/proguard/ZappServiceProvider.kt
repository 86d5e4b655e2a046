package us.zoom.proguard

import java.util.EnumMap
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.jni.common.CommonZapp

/** One instance's app runtime services: the common module and its JavaScript event bridge. */
class ZappServiceProvider private constructor() {
    /** The runtime's common module. */
    class CommonZappModule(private val commonZapp: CommonZapp) {
        fun getCommonZapp(): CommonZapp = commonZapp
    }

    /**
     * Each provider makes its own CommonZapp when it is constructed.
     */
    private val commonZappModule = CommonZappModule(CommonZapp())

    fun getCommonZappModule(): CommonZappModule? = commonZappModule

    fun getCommonZappService(): CommonZapp? = commonZappModule.getCommonZapp()

    companion object {
        // One provider per instance, made on first use; @Synchronized keeps two threads from
        // creating two for the same inst.
        private val instances = EnumMap<ZappAppInst, ZappServiceProvider>(ZappAppInst::class.java)

        @JvmStatic
        @Synchronized
        fun get(inst: ZappAppInst): ZappServiceProvider = instances.getOrPut(inst) { ZappServiceProvider() }
    }
}
