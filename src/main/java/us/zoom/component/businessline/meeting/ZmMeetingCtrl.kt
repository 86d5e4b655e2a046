/*
 * Starts, binds and ends the meeting business line's service, either in a separate process or in
 * the current one, as utils.isRunInNewProcess decides. launchMeeting fills the caller's bundle,
 * tears down any earlier service, starts and binds the new one and resolves a meeting id. The
 * ServiceConnection callbacks then register or unregister the binder with blMessenger and notify
 * listeners of ready or not-ready. endMeeting and terminateMeeting send the end command and, when
 * called from outside the meeting, unbind, stop the service and clear the stored keys. session,
 * serviceConnection and the stored process-id and ready keys are the shared state, and each end
 * path replaces session with a fresh MeetingSession.
 */
package us.zoom.component.businessline.meeting

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.platform.PT2MeetingIPCPort
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AppLog
import us.zoom.proguard.BlHelperInterface
import us.zoom.proguard.BlIpcBase
import us.zoom.proguard.BusinessLineStateListener
import us.zoom.proguard.IMeetingController
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.MeetingSession
import us.zoom.proguard.MessengerInterface
import us.zoom.proguard.PackageNameProvider
import us.zoom.proguard.Utils
import us.zoom.uicommon.activity.ZMBLLaunchingActivity

/**
 * appCtx is used for every service start, stop and bind, and for the key-value entries that utils
 * reads and writes.
 */
class ZmMeetingCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val blHelper: BlHelperInterface,
    private val blMessenger: MessengerInterface,
    private val utils: Utils,
) : IMeetingController {

    companion object {
        private const val TAG = "ZmMeetingCtrl"
        /**
         * The meeting id is stored under this key as a string, and every teardown path removes it
         * together with KEY_MEETING_READY.
         */
        const val KEY_MEETING_PROCESS_ID = "meeting_process_id"
        const val KEY_MEETING_READY = "meeting_ready"
        const val KEY_MEETING_LEGAL = "meeting_legal"
        /**
         * The intent extra that carries the whole argument bundle to the meeting service, for
         * start and for bind alike.
         */
        const val KEY_ARGS_EXTRA = "ARGS_EXTRA"
        const val KEY_COMMAND_TYPE = "commandType"
        const val KEY_COMMAND_REQUEST_ID = "commandRequestId"
        const val KEY_PT_PROCESS_ID = "ARG_PT_PROCESS_ID"
        const val KEY_PT_SERVICE_NAME = "ARG_PT_SERVICE_NAME"
        const val KEY_COMMAND_LINE = "ARG_COMMAND_LINE"
        const val KEY_ZPP_INFO = "ARG_ZPP_INFO"
        const val KEY_CAMERA_CAPACITY = "ARG_CAMERA_CAPACITY"
        const val KEY_USE_NEW_TOOLBAR_MULTITASKING = "ARG_USE_NEW_TOOLBAR_MULTITASKING"
        /**
         * The upper bound for nextPid. The counter starts at 1 and wraps back to 1, so it never
         * hands out 0 or a negative id.
         */
        private const val COMMAND_LIMIT = 0x00FFFFFF
        /**
         * It lives in the companion, so every controller instance draws from the same sequence.
         */
        private val requestIdCounter = AtomicInteger(1)
        private var reservedCounter = 1

        /**
         * Companion properties initialize in declaration order, so COMMAND_START is 1, COMMAND_END
         * is 2 and so on up to COMMAND_10 at 10. Inserting a line above shifts every later value.
         */
        val COMMAND_START = reservedCounter++
        val COMMAND_END = reservedCounter++
        val COMMAND_3 = reservedCounter++
        val COMMAND_4 = reservedCounter++
        val COMMAND_5 = reservedCounter++
        val COMMAND_6 = reservedCounter++
        val COMMAND_7 = reservedCounter++
        val COMMAND_8 = reservedCounter++
        val COMMAND_9 = reservedCounter++
        val COMMAND_10 = reservedCounter++

        // The commands under the names the meeting service handles them by.
        val commandInitMeeting get() = COMMAND_START
        val commandReleaseMeeting get() = COMMAND_END
        val commandIgnored get() = COMMAND_3
        val commandAlsoIgnored get() = COMMAND_4
        val commandStartMediaProjection get() = COMMAND_5
        val commandStopMediaProjection get() = COMMAND_6
        val commandAddMicrophone get() = COMMAND_7
        val commandRequestMicrophone get() = COMMAND_8
        val commandScanConnectedDevice get() = COMMAND_9
        val commandAddConnectedDevice get() = COMMAND_10
    }

    private var meetingBinder: BlIpcBase? = null
    private var serviceConnection: ServiceConnection? = null
    private var session: MeetingSession = MeetingSession()

    /**
     * Adding a listener that is already present returns false, and that listener is still notified
     * only once.
     */
    private var listeners: MutableSet<BusinessLineStateListener> = mutableSetOf()

    override fun getSessionState(): Int {
        return session.getState()
    }

    override fun isSessionActive(): Boolean {
        return session.isActive()
    }

    override fun getSessionStatus(): Int {
        return session.getStatus()
    }

    override fun addListener(listener: BusinessLineStateListener): Boolean {
        return listeners.add(listener)
    }

    override fun removeListener(listener: BusinessLineStateListener): Boolean {
        return listeners.remove(listener)
    }

    // Returns the current counter value and advances it, wrapping back to 1 past COMMAND_LIMIT.
    private fun nextPid(): Int {
        // If another thread moves the counter in between, compareAndSet fails and the loop retries
        // with the new value. For example, with the counter at COMMAND_LIMIT it returns
        // COMMAND_LIMIT and stores 1.
        var current: Int
        var next: Int
        do {
            current = requestIdCounter.get()
            next = current + 1
            if (next > COMMAND_LIMIT) {
                next = 1
            }
        } while (!requestIdCounter.compareAndSet(current, next))
        return current
    }

    private fun unbindMeetingService() {
        AppLog.info(TAG, "unbindMeetingService called")
        // This does nothing when nothing is bound, and it leaves serviceConnection set, so callers
        // null it themselves. A failure is only logged, so teardown continues.
        serviceConnection?.let { connection ->
            try {
                appCtx.unbindService(connection)
            } catch (e: Exception) {
                AppLog.info(TAG, "unbindMeetingService called, unbindService failed")
            }
        }
    }

    private fun terminateMeetingInNewProcess(pid: Int): Boolean {
        AppLog.info(TAG, "terminateMeetingInNewProcess called, pid=$pid")
        // Refuses to run from inside the meeting process itself and returns false without sending
        // anything.
        if (pid == Process.myPid()) {
            AppLog.error(TAG,"terminateMeeting failed, can't call inside meeting process")
            return false
        }

        // The end command and the service stop go out first, while session still reads as active.
        // The process is killed only afterwards.
        doRequestEndMeeting(calledInMeeting = false, newProcess = true)
        Process.killProcess(pid)

        val meetingProcessName = "${appCtx.packageName}:${IZmBusinessLine.Meeting.processExtName}"
        // Blocks the calling thread, polling every 20 ms with no upper bound, until no process has
        // the meeting process name or the thread is interrupted; each poll kills the process found.
        var runningPid = PackageNameProvider.getProcessIdByName(appCtx, meetingProcessName)
        while (runningPid > 0) {
            // Its own pid is never killed here, even if the lookup returns it.
            if (runningPid != Process.myPid()) {
                Process.killProcess(runningPid)
            }
            try {
                Thread.sleep(20L)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            }
            runningPid = PackageNameProvider.getProcessIdByName(appCtx, meetingProcessName)
        }

        return true
    }

    /**
     * The pid is only logged. Ending goes through the service and doRequestEndMeeting rather than
     * a process kill.
     */
    private fun terminateMeetingInCurrentProcess(pid: Int): Boolean {
        AppLog.info(TAG, "terminateMeetingInCurrentProcess called, pid=$pid")
        return doRequestEndMeeting(calledInMeeting = false, newProcess = false)
    }

    private fun onMeetingServiceConnected(name: ComponentName?, binder: IBinder?) {
        AppLog.info(TAG, "onMeetingServiceConnected called, name=$name")
        // The binder is registered first, then the buffered IPC messages are flushed, and only
        // then are listeners told the line is ready.
        updateMeetingBinder(BlIpcBase.Stub.asInterface(binder))
        PT2MeetingIPCPort.getInstance().flushAllBufferedMessage()
        notifyListeners(blReady = true)
    }

    private fun onMeetingServiceDisconnected(name: ComponentName?) {
        AppLog.info(TAG, "onMeetingServiceDisconnected called, name=$name")
        // It clears the binding, the stored keys and the launched flag and replaces the session.
        // Unlike doRequestEndMeeting, it neither sends a command nor stops the service.
        unbindMeetingService()
        updateMeetingBinder(null)
        serviceConnection = null
        utils.removeValue(appCtx, KEY_MEETING_PROCESS_ID)
        utils.removeValue(appCtx, KEY_MEETING_READY)
        notifyListeners(blReady = false)
        blHelper.setMeetingLaunched(false)
        session = MeetingSession()
    }

    private fun notifyListeners(blReady: Boolean) {
        // It iterates over a copy, so a listener can add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        listeners.toList().forEach {
            if (blReady) {
                it.onBusinessLineReady(IZmBusinessLine.Meeting.ordinal)
            } else {
                it.onBusinessLineNotReady(IZmBusinessLine.Meeting.ordinal)
            }
        }
    }

    private fun getMeetingServiceName(newProcess: Boolean): String {
        return if (newProcess) {
            ZmMeetingService::class.java.name
        } else {
            ZmSingleProcessMeetingService::class.java.name
        }
    }

    /**
     * It picks the kill path or the service path by process mode, and the session is reset
     * whatever the result.
     */
    override fun terminateMeeting(pid: Int): Boolean {
        val result = if (utils.isRunInNewProcess(IZmBusinessLine.Meeting.ordinal)) {
            terminateMeetingInNewProcess(pid)
        } else {
            terminateMeetingInCurrentProcess(pid)
        }
        session = MeetingSession()
        return result
    }

    override fun endMeeting(calledInMeeting: Boolean): Boolean {
        // newProcess only selects which service class receives the end command.
        val result = doRequestEndMeeting(calledInMeeting, newProcess = utils.isRunInNewProcess(IZmBusinessLine.Meeting.ordinal))
        session = MeetingSession()
        return result
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun launchMeeting(commandLine: String, ptServiceName: String, args: Bundle): Int {
        // args is filled in place, so the caller's Bundle keeps these entries, and the same bundle
        // goes to both start and bind. The return value is a found pid or -1 after a timeout in
        // new-process mode, and a counter value in single-process mode.
        session.setCommandLine(commandLine)
        session.setPtProcessId(Process.myPid())

        args.putInt(KEY_COMMAND_TYPE, COMMAND_START)
        args.putInt(KEY_PT_PROCESS_ID, Process.myPid())
        args.putString(KEY_PT_SERVICE_NAME, ptServiceName)
        args.putString(KEY_COMMAND_LINE, commandLine)

        val meetingPid = doLaunchMeeting(commandLine, args)
        session.setMeetingProcessId(meetingPid)

        // The launching screen gets a callback holding this id. Aborting the launch calls
        // terminateMeeting with that same value.
        ZMBLLaunchingActivity.show(appCtx, "action_show_prepare", LaunchingCallback(meetingPid))
        return meetingPid
    }

    /**
     * It is nested, not inner, so it has no reference to this instance and reaches the controller
     * through MeetingComponents.
     */
    class LaunchingCallback(private val pid: Int): ZMBLLaunchingActivity.ILaunchingCallback {
        override fun onAbortLaunching() {
            MeetingComponents.instance.getMeetingCtrl().terminateMeeting(pid)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun doLaunchMeeting(commandLine: String, bundle: Bundle): Int {
        AppLog.info(TAG, "doLaunchMeeting called, commandLine=$commandLine")

        // Cached messages from an earlier launch are dropped before anything is restarted.
        PT2MeetingIPCPort.getInstance().clearAllCachedMessages()

        var timeWait = 0L
        var meetingPid: Int

        val newProcess = utils.isRunInNewProcess(IZmBusinessLine.Meeting.ordinal)
        val serviceName = getMeetingServiceName(newProcess)
        // Any earlier binding, service and stored keys are cleared first, so a relaunch restarts
        // the service from scratch with the new bundle.
        unbindMeetingService()
        stopMeetingService(serviceName)
        serviceConnection = null
        updateMeetingBinder(null)
        utils.removeValue(appCtx, KEY_MEETING_PROCESS_ID)
        utils.removeValue(appCtx, KEY_MEETING_READY)
        // The legal key is written with its own name as the value before the service is started.
        utils.putValue(appCtx, KEY_MEETING_LEGAL, KEY_MEETING_LEGAL)
        startMeetingService(bundle, serviceName)
        bindMeetingService(bundle, serviceName)

        if (newProcess) {
            meetingPid = -1
            // Each pass sleeps 200 ms before it looks up the process. The condition still holds at
            // timeWait 4000, so a process that never appears costs 21 sleeps, 4200 ms, and leaves
            // meetingPid at -1. The calling thread is blocked throughout, and an interrupt
            // surfaces as InterruptedException.
            while (meetingPid <= 0 && timeWait <= 4000L) {
                Thread.sleep(200L)
                timeWait += 200L

                val meetingProcessName = "${appCtx.packageName}:${IZmBusinessLine.Meeting.processExtName}"
                meetingPid = PackageNameProvider.getProcessIdByName(appCtx, meetingProcessName)
            }
            // Success means a pid was found, even on the last poll of the budget.
            if (meetingPid > 0) {
                blHelper.setMeetingLaunched(true)
                utils.putValue(appCtx, KEY_MEETING_PROCESS_ID, meetingPid.toString())
                AppLog.info(
                    TAG,
                    "doLaunchMeeting new process end, waiting time is $timeWait ms"
                )
            } else {
                AppLog.error(TAG,"doLaunchMeeting new process end, waiting timeout")
            }
        } else {
            // Single-process mode does not wait: the returned id is the next value from nextPid,
            // and the meeting counts as launched immediately.
            meetingPid = nextPid()
            blHelper.setMeetingLaunched(true)
            utils.putValue(appCtx, KEY_MEETING_PROCESS_ID, meetingPid.toString())
            AppLog.info(TAG,"doLaunchMeeting current process end")
        }

        AppLog.info(TAG, "doLaunchMeeting end, meetingPid=$meetingPid")

        return meetingPid
    }

    private fun doRequestEndMeeting(calledInMeeting: Boolean, newProcess: Boolean): Boolean {
        AppLog.info(TAG, "doRequestEndMeeting called, calledInMeeting=$calledInMeeting, newProcess=$newProcess")

        val serviceName = getMeetingServiceName(newProcess)
        // The command is sent before any teardown. It is skipped inside
        // sendCommandToMeetingService when the session is inactive and the call comes from outside
        // the meeting.
        sendCommandToMeetingService(calledInMeeting, COMMAND_END, serviceName)

        // When called from inside the meeting, only the command is sent, and the binding, the
        // service and the stored keys are left as they are.
        if (!calledInMeeting) {
            unbindMeetingService()

            stopMeetingService(serviceName)
            updateMeetingBinder(null)
            serviceConnection = null
            utils.removeValue(appCtx, KEY_MEETING_PROCESS_ID)
            utils.removeValue(appCtx, KEY_MEETING_READY)
            notifyListeners(blReady = false)
            blHelper.setMeetingLaunched(false)
        }
        // It always returns true, because failures in the steps above are only logged.
        return true
    }

    private fun sendCommandToMeetingService(calledInMeeting: Boolean, command: Int, serviceName: String) {
        AppLog.info(TAG, "sendCommandToMeetingService called, calledInMeeting=$calledInMeeting, command=$command, serviceName=$serviceName")

        // For example, endMeeting(false) on an inactive session sends no command, but the teardown
        // in doRequestEndMeeting still runs.
        if (!isSessionActive() && !calledInMeeting) {
            return
        }

        val bundle = bundleOf(KEY_COMMAND_TYPE to command)
        // The command travels as a start intent whose extra bundle holds only KEY_COMMAND_TYPE.
        startMeetingService(bundle, serviceName)
    }

    private fun stopMeetingService(serviceName: String) {
        AppLog.info(TAG, "stopMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent()
            intent.setClassName(appCtx.packageName, serviceName)
            appCtx.stopService(intent)
        } catch (e: Exception) {
            AppLog.info(TAG, "stopMeetingService called, stopService failed")
        }
    }

    private fun startMeetingService(bundle: Bundle, serviceName: String) {
        AppLog.info(TAG, "startMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent()
            intent.setClassName(appCtx.packageName, serviceName)
            intent.putExtra(KEY_ARGS_EXTRA, bundle)

            // From Android O on, the intent goes through startForegroundService instead of
            // startService.
            if (ZmOsUtils.isAtLeastO()) {
                ContextCompat.startForegroundService(appCtx, intent)
            } else {
                appCtx.startService(intent)
            }
        } catch (e: Exception) {
            AppLog.info(TAG, "startMeetingService called, startService failed")
        }
    }

    private fun bindMeetingService(bundle: Bundle, serviceName: String) {
        AppLog.info(TAG, "bindMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent()
            intent.setClassName(appCtx.packageName, serviceName)
            intent.putExtra(KEY_ARGS_EXTRA, bundle)

            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    onMeetingServiceConnected(name, binder)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    onMeetingServiceDisconnected(name)
                }
            }
            // The connection is stored before bindService is called, so unbindMeetingService can
            // later release this exact object.
            serviceConnection = connection

            // Bind flags as raw values; newer platforms get an additional flag bit.
            val flags = if (ZmOsUtils.isAtLeastU()) {
                576
            } else {
                64
            }

            appCtx.bindService(intent, connection, flags)
        } catch (e: Exception) {
            AppLog.info(TAG, "bindMeetingService called, bindService failed")
        }
    }

    /**
     * The binder is keyed by the Meeting ordinal, and passing null unregisters it.
     */
    private fun updateMeetingBinder(binder: BlIpcBase?) {
        if (binder != null) {
            blMessenger.registerBinder(appCtx, IZmBusinessLine.Meeting.ordinal, binder)
        } else {
            blMessenger.unregisterBinder(appCtx, IZmBusinessLine.Meeting.ordinal)
        }
        meetingBinder = binder
    }

}
