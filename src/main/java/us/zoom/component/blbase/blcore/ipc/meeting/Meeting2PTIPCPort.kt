package us.zoom.component.blbase.blcore.ipc.meeting

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.ZmBLMessageBroadcastReceiver
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.NativeBLMessageReceiver

/**
 * The meeting process's port to the platform process: initialize listens for the messages the
 * platform broadcasts to the meeting, and hands them to the meeting's native core.
 */
class Meeting2PTIPCPort private constructor() {
    private var receiver: ZmBLMessageBroadcastReceiver? = null

    @Synchronized
    fun initialize() {
        // Synchronized and null-checked, so repeated calls register the receiver only once.
        if (receiver == null) {
            receiver = ZmBLMessageBroadcastReceiver(NativeBLMessageReceiver, IZmBusinessLine.Meeting.ordinal).also {
                // Registered with the application context rather than an activity's, so it
                // outlives single screens.
                it.register(AppContextHolder.getAppContext())
            }
        }
    }

    companion object {
        private val instance = Meeting2PTIPCPort()

        @JvmStatic
        fun getInstance(): Meeting2PTIPCPort = instance
    }
}
