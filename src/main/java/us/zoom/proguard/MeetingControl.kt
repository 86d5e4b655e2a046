package us.zoom.proguard

import android.os.Bundle
import us.zoom.component.businessline.meeting.api.IZmMeetingState

/** Listens for a business line's process becoming ready or going away. */
interface BusinessLineStateListener {
    fun onBusinessLineReady(bl: Int)

    fun onBusinessLineNotReady(bl: Int)
}

/** Launch control of the meeting, used from the platform process. */
interface IMeetingController {
    fun getSessionState(): Int

    fun isSessionActive(): Boolean

    fun getSessionStatus(): Int

    fun addListener(listener: BusinessLineStateListener): Boolean

    fun removeListener(listener: BusinessLineStateListener): Boolean

    fun terminateMeeting(pid: Int): Boolean

    fun endMeeting(calledInMeeting: Boolean): Boolean

    fun launchMeeting(commandLine: String, ptServiceName: String, args: Bundle): Int

    /** Releases the session of the meeting: asks the meeting service to end it. */
    fun release(calledInMeeting: Boolean): Boolean = endMeeting(calledInMeeting)
}

typealias IZmMeetingCtrl = IMeetingController

/**
 * One launch of the meeting: the command line it was launched with, the pids of the platform and
 * meeting processes, and where the launch stands.
 */
class MeetingSession {
    /**
     * No setter clears these, so one instance describes one launch.
     */
    private var commandLine: String? = null
    private var ptProcessId = 0
    private var meetingProcessId = 0

    fun setCommandLine(commandLine: String) {
        this.commandLine = commandLine
    }

    fun setPtProcessId(pid: Int) {
        ptProcessId = pid
    }

    fun setMeetingProcessId(pid: Int) {
        meetingProcessId = pid
    }

    /** STATE_IDLE before a launch, STATE_LAUNCHING while it runs, STATE_LAUNCHED once a meeting pid is known. */
    fun getState(): Int = when {
        // A positive meeting pid means launched even with no command line set.
        meetingProcessId > 0 -> STATE_LAUNCHED
        commandLine != null -> STATE_LAUNCHING
        else -> STATE_IDLE
    }

    fun isActive(): Boolean = getState() == STATE_LAUNCHED

    /** The launch's outcome: STATUS_NONE before one, STATUS_OK with a meeting pid, STATUS_FAILED without. */
    fun getStatus(): Int = when {
        meetingProcessId > 0 -> STATUS_OK
        // Failure needs a command line, a positive platform pid and a negative meeting pid. A
        // meeting pid of 0 stays STATUS_NONE. Example: command line set, platform pid 1200,
        // meeting pid -1 gives STATUS_FAILED.
        commandLine != null && ptProcessId > 0 && meetingProcessId < 0 -> STATUS_FAILED
        else -> STATUS_NONE
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LAUNCHING = 1
        const val STATE_LAUNCHED = 2
        const val STATUS_NONE = 0
        const val STATUS_OK = 1
        const val STATUS_FAILED = -1
    }
}

/** The meeting's state as the pages see it. */
interface LifecycleManager {
    val meetingState: IZmMeetingState
}

/** The meeting process's lifecycle: the meeting service starts and stops it. */
interface MeetingLifecycle : LifecycleManager {
    fun initMeeting(commandLine: String, meetingProcessType: Int, isNewProcess: Boolean)

    fun releaseMeeting()

    fun getState(): IZmMeetingState

    /**
     * Implementers only provide getState(); meetingState reads through it.
     */
    override val meetingState: IZmMeetingState
        get() = getState()

    /**
     * start and stop only forward to initMeeting and releaseMeeting.
     */
    fun start(commandLine: String, meetingProcessType: Int, isNewProcess: Boolean) =
        initMeeting(commandLine, meetingProcessType, isNewProcess)

    fun stop() = releaseMeeting()
}

typealias IZmMeetingLifecycleMgr = MeetingLifecycle

/** Status queries about the meeting. */
interface IZmMeetingStatusQuerier

class ZmMeetingStatusQuerier : IZmMeetingStatusQuerier

/** Facts about the running meeting instance. */
class ZmMeetingInstInfo
