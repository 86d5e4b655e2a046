package us.zoom.zapp.viewmodel

import java.util.EnumMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

/**
 * App contexts handed to one instance's app pages from outside them (none in this client): the last
 * one collected is the current one. A context must name its app to be opened.
 */
class ZappExternalViewModel private constructor() {
    companion object {
        private val instances = EnumMap<ZappAppInst, ZappExternalViewModel>(ZappAppInst::class.java)

        @JvmStatic
        @Synchronized
        fun getInstance(inst: ZappAppInst): ZappExternalViewModel = instances.getOrPut(inst) { ZappExternalViewModel() }
    }

    /**
     * No replay and no buffer: emit suspends until every collector has taken the context, and one
     * sent with no collector is lost.
     */
    private val externalEvents = MutableSharedFlow<ZappProtos.ZappContext>()
    private var currentZappContext: ZappProtos.ZappContext? = null

    fun getCurrentZappContext(): ZappProtos.ZappContext? = currentZappContext

    /**
     * The current context is set only as a collector receives it, so it stays null until then.
     * Each call wraps the same shared flow in a new one.
     */
    fun externalEventFlow(): Flow<ZappProtos.ZappContext>? = externalEvents.onEach { currentZappContext = it }

    /**
     * A context is rejected when the activity is finishing or the app id is blank.
     */
    fun checkZappContext(activity: ZMActivity, zappContext: ZappProtos.ZappContext): Boolean =
        !activity.isFinishing && zappContext.appId.isNotBlank()
}
