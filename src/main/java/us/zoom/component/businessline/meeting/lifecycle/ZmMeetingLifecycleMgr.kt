/*
 * Drives the meeting engine through its lifecycle. initMeeting loads native libraries, extracts
 * sound files, builds an XML module config, optionally starts the native mainboard, registers
 * handlers, starts a periodic idle-message loop and launches the meeting activity. The state moves
 * from Idle to Preparing to Prepared, then to Ready when a native status event reports success.
 * releaseMeeting tears down in roughly reverse order through Leaving to Leaved. Whether the
 * meeting runs in a new process, kept in mNewProcessFlag, decides whether the mainboard is started
 * and shut down, whether the logger is set up, and which activity is launched.
 */
package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import android.util.SparseArray
import android.util.Xml
import com.belrozo.cmmlib.Logger
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.config.ConfigForVCode
import com.belrozo.videobox.util.ZMAppPropDataHelper
import java.io.ByteArrayOutputStream
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlSerializer
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.ZmSingleProcessMeetingActivity
import us.zoom.component.businessline.meeting.api.IZmMeetingState
import us.zoom.proguard.AppLifecycleNotifier
import us.zoom.proguard.DispatchHandler
import us.zoom.proguard.EventBus
import us.zoom.proguard.ExceptionMessageBuilder
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.MeetingLifecycle
import us.zoom.proguard.NativeEvent
import us.zoom.proguard.PackageNameProvider
import us.zoom.proguard.ProcessLogger
import us.zoom.proguard.ResourceInstaller
import us.zoom.proguard.SessionHandler
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.activity.ZMBLLaunchingActivity
import us.zoom.videomeetings.R

class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus
) : MeetingLifecycle {

    companion object {
        private const val TAG = "ZmMeetingLifecycleMgr"
        /**
         * Target period in ms for one turn of the idle-message loop, and also the dispatch
         * duration at or above which a turn is logged.
         */
        private const val IDLE_THRESHOLD = 300L
    }

    /**
     * Both handlers are created with the instance but are registered with AppLifecycleNotifier
     * only between initMeeting and releaseMeeting.
     */
    private val mSessionHandler = SessionHandler(mainScope, eventBus)
    private val mDispatchHandler = DispatchHandler(mainScope, eventBus, AppLifecycleNotifier.getDispatchProvider())
    /**
     * -1 until initMeeting runs, then 1 for a new process or 0 otherwise; releaseMeeting reads it
     * to decide on shutdown and then resets it to -1.
     */
    private var mNewProcessFlag = -1
    /**
     * Handle of the running idle loop, null when stopped; it is kept so a restart or a release can
     * cancel it.
     */
    private var mMsgLoopJob: Job? = null
    private var mState: IZmMeetingState = IZmMeetingState.Idle

    /**
     * Called from initMeeting only for a new process, after mainboard startup. The ZmLog and
     * ProcessLogger hooks are attached only when logging is enabled, but the logger is enabled,
     * given its level and has native logging started in every case.
     */
    private fun setupLogger() {
        val logger = Logger.getInstance()
        logger.setProcessTypeName("Meeting")
        if (PackageNameProvider.isLoggingEnabled()) {
            ZmLog.setLogger(logger)
            ProcessLogger.setLogger(logger)
        }
        logger.setEnabled(true)
        logger.setLevel(2)
        logger.startNativeLog(true)
    }

    private fun listenToNativeEvent() {
        // Subscribes in mainScope; only Status events with code 8 reach onInitStatus, and all
        // other events are ignored.
        eventBus.subscribe(mainScope) { event ->
            if (event is NativeEvent.Status && event.code() == 8) {
                this.onInitStatus(event.status())
            }
        }
    }

    /**
     * Loads the native libraries one by one in the listed order. A failing load throws
     * UnsatisfiedLinkError out of initMeeting, which leaves the state at Preparing.
     */
    private fun loadNativeLibs() {
        ZmLog.info(TAG, "loadNativeLibs start")
        val startTime = System.currentTimeMillis()

        System.loadLibrary("crypto_sb")
        System.loadLibrary("ssl_sb")
        System.loadLibrary("cmmlib")
        System.loadLibrary("ZoomTask")
        System.loadLibrary("cmmbiz")
        System.loadLibrary("zoom_tp")
        System.loadLibrary("zReflection")
        System.loadLibrary("zNetUtils")
        System.loadLibrary("ZoomTelemetry")
        System.loadLibrary("zWebService")
        System.loadLibrary("zlt")
        System.loadLibrary("nydus")
        System.loadLibrary("zoom")

        System.loadLibrary("zVideoApp")
        System.loadLibrary("zVideoUI")
        System.loadLibrary("annotate")
        System.loadLibrary("zm2d")
        System.loadLibrary("zLoader")
        System.loadLibrary("zData")
        System.loadLibrary("zUnifyWebView")

        System.loadLibrary("ssb_sdk")
        System.loadLibrary("sodium")
        System.loadLibrary("zKBCrypto")
        System.loadLibrary("zMsgAppCommon")
        System.loadLibrary("zMsgApp")
        System.loadLibrary("zMsgUI")
        // getMeetingConfig makes the same Neon check, so the config names the same mcm variant
        // that is loaded here.
        if (AppLifecycleNotifier.getMainboard().isNeonSupported()) {
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else {
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }

        val endTime = System.currentTimeMillis()
        ZmLog.info(TAG, "loadNativeLibs end, timeUsed=${endTime - startTime}ms")
    }

    /**
     * Maps each raw sound resource id to the file name it is extracted under, then hands the map
     * to installResources, which records the extracted names in the persisted config.
     */
    private fun loadResources() {
        ZmLog.info(TAG, "loadResources start")

        val startTime = System.currentTimeMillis()

        val configForVCode = ConfigForVCode.readCurrentConfig(appCtx)

        val fileList = SparseArray<String>()

        fileList.put(R.raw.zm_dingdong, "dingdong.pcm")
        fileList.put(R.raw.zm_leave, "leave.pcm")
        fileList.put(R.raw.zm_waiting_room_ding, "wr_ding.pcm")
        fileList.put(R.raw.zm_dingdong1, "dingdong1.pcm")
        fileList.put(R.raw.zm_record_start, "record_start.pcm")
        fileList.put(R.raw.zm_record_stop, "record_stop.pcm")
        fileList.put(R.raw.zm_archival, "archival.pcm")
        fileList.put(R.raw.zm_meeting_raisehand_chime, "meeting_raisehand_chime.pcm")
        fileList.put(R.raw.zm_meeting_chat_chime, "meeting_chat_chime.pcm")
        fileList.put(R.raw.zm_emoji_audio_clap_high, "clap-high.pcm")
        fileList.put(R.raw.zm_emoji_audio_clap_medium, "clap-medium.pcm")

        installResources(configForVCode, fileList)

        val endTime = System.currentTimeMillis()

        ZmLog.info(TAG, "loadResources end, timeUsed=${endTime - startTime}ms")
    }

    /**
     * Runs the idle dispatch on the meeting scope rather than mainScope. Any previous job is
     * cancelled first, so at most one loop runs.
     */
    private fun startMsgLoop() {
        ZmLog.info(TAG, "startMsgLoop called")
        mMsgLoopJob?.cancel()
        mMsgLoopJob = MeetingComponents.getMeetingScope().launch {
            // isActive is rechecked on each turn, and cancelling the job also ends the loop while
            // it is suspended in delay.
            while (isActive) {
                val startTime = System.currentTimeMillis()
                AppLifecycleNotifier.getMessageLoop().dispatchIdleMessage()
                val execTime = System.currentTimeMillis() - startTime
                if (execTime >= IDLE_THRESHOLD) {
                    ZmLog.info(TAG, "MeetingDispatchIdleMsg: exectime=${execTime}ms, threshold=${IDLE_THRESHOLD}ms")
                }
                // Wait out the rest of the threshold period, but never less than 50 ms
                val delayMs = if (IDLE_THRESHOLD - execTime > 50) {
                    IDLE_THRESHOLD - execTime
                } else {
                    50L
                }
                delay(delayMs)
            }
        }
    }

    private fun stopMsgLoop() {
        ZmLog.info(TAG, "stopMsgLoop called")
        mMsgLoopJob?.cancel()
        mMsgLoopJob = null
    }

    /**
     * Acts only from Prepared or Ready; from Idle, Preparing, Leaving or Leaved it does nothing.
     * Native cleanup comes first, shutdown follows only if the mainboard was started in a new
     * process, then the loop and handlers are stopped, and the notifier is released last.
     */
    override fun releaseMeeting() {
        ZmLog.info(TAG, "releaseMeeting called, curState=$mState")
        if (mState == IZmMeetingState.Prepared || mState == IZmMeetingState.Ready) {
            setState(IZmMeetingState.Leaving)
            AppLifecycleNotifier.getMainboard().cleanup()
            if (mNewProcessFlag == 1) {
                AppLifecycleNotifier.getMainboard().shutdown()
            }
            stopMsgLoop()
            AppLifecycleNotifier.unregisterHandler(mSessionHandler)
            AppLifecycleNotifier.unregisterHandler(mDispatchHandler)
            AppLifecycleNotifier.release()
            mNewProcessFlag = -1
            setState(IZmMeetingState.Leaved)
        }
    }

    private fun setState(state: IZmMeetingState) {
        ZmLog.info(TAG, "mState will change from $mState to $state")
        mState = state
    }

    override fun getState(): IZmMeetingState {
        return mState
    }

    /**
     * Runs only from Idle, so a repeated call, or a call after release, returns with no effect.
     * Libraries and resources are loaded before the init stage is set and the mainboard is
     * started. The state becomes Prepared before the activity is launched, and Ready arrives later
     * through onInitStatus.
     */
    override fun initMeeting(commandLine: String, meetingProcessType: Int, isNewProcess: Boolean) {
        ZmLog.info(TAG, "initMeeting called, commandLine=$commandLine, processType=$meetingProcessType, newProcess=$isNewProcess, curState=$mState")
        if (mState != IZmMeetingState.Idle) {
            return
        }
        mNewProcessFlag = if (isNewProcess) 1 else 0
        setState(IZmMeetingState.Preparing)
        AppLifecycleNotifier.initialize()
        loadNativeLibs()
        loadResources()
        AppLifecycleNotifier.setInitStage(1)
        val isNeonSupported = AppLifecycleNotifier.getMainboard().isNeonSupported()
        val packageName = appCtx.packageName
        // If writing the XML throws, this is an empty array, and that empty array is still what
        // startup receives.
        val config = getMeetingConfig(isNeonSupported)
        // Puts the literal mainboard in front of the command line and splits on runs of
        // whitespace; for example, "-a  -b" becomes the three items mainboard, -a and -b.
        val args = "mainboard $commandLine".split(Pattern.compile("\\s+")).toTypedArray()
        // Only a new process starts the mainboard; for a same-process run, startup is skipped.
        if (isNewProcess) {
            AppLifecycleNotifier.getMainboard().startup(packageName, "zVideoApp", config, args, meetingProcessType)
        }
        ZoomAppPropData.setIsReady(true)
        ZMAppPropDataHelper.getInstance().setReady(true)
        if (isNewProcess) {
            setupLogger()
        }
        // The handlers are registered only after startup and logger setup have run.
        AppLifecycleNotifier.registerHandler(mSessionHandler)
        AppLifecycleNotifier.registerHandler(mDispatchHandler)
        startMsgLoop()
        listenToNativeEvent()
        setState(IZmMeetingState.Prepared)
        // A new process gets ZmMainMeetingActivity; a same-process run gets
        // ZmSingleProcessMeetingActivity.
        val target = if (isNewProcess) ZmMainMeetingActivity::class.java else ZmSingleProcessMeetingActivity::class.java
        ZMBLLaunchingActivity.Companion.launch(appCtx, "action_launch_bl_activity", activityClass = target)
    }

    /**
     * Only status 1 advances to Ready; any other value leaves the state unchanged.
     */
    private fun onInitStatus(status: Int) {
        if (status == 1) {
            setState(IZmMeetingState.Ready)
        }
    }

    /**
     * Extraction is driven by the persisted list of file names. A name already on the list is
     * passed as alreadyExtract, and a name is added only after a successful extraction, so a
     * failed name is not recorded and is tried again on a later run. If the config has no list
     * yet, an empty one is created and set. The list is saved even when nothing was added.
     */
    private fun installResources(configForVCode: ConfigForVCode, fileList: SparseArray<String>) {
        ZmLog.info(TAG, "installResource called")
        // An empty map returns early, without reading or saving the config.
        if (fileList.size() == 0) {
            ZmLog.info(TAG, "installResource returned, fileList is empty")
        } else {
            val installResList = configForVCode.getmInstallResFileNameList() ?: run {
                ArrayList<String>().also { configForVCode.setmInstallResFileNameList(it) }
            }
            // SparseArray iterates in ascending key order, which here means in order of resource
            // id.
            for (i in 0 until fileList.size()) {
                val key = fileList.keyAt(i)
                val valueAt = fileList.valueAt(i)
                val alreadyExtract = installResList.contains(valueAt)
                val extractSuccess = ResourceInstaller.extractRawResource(appCtx, key, valueAt, alreadyExtract)
                if (extractSuccess && !alreadyExtract) {
                    installResList.add(valueAt)
                }
            }
            configForVCode.setmInstallResFileNameList(installResList)
            configForVCode.save()
        }
    }

    /**
     * Writes a fixed module list as UTF-8 XML: an app root with one module element per entry, each
     * holding name and version attributes plus a type or caps attribute on some entries. Only the
     * mcm entry varies, chosen by the Neon flag.
     */
    private fun getMeetingConfig(isNeonSupported: Boolean): ByteArray {
        ZmLog.info(TAG, "getMeetingConfig called, isNeonSupported=$isNeonSupported")
        val serializer: XmlSerializer = Xml.newSerializer()
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            serializer.setOutput(byteArrayOutputStream, "utf-8")
            serializer.startDocument("utf-8", true)
            serializer.startTag(null, "app")
            serializer.attribute(null, "name", "zVideo")
            serializer.attribute(null, "version", "1.1")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zVideoApp")
            serializer.attribute(null, "version", "2.0")
            serializer.attribute(null, "type", "App")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zVideoUI")
            serializer.attribute(null, "version", "2.0")
            serializer.attribute(null, "type", "UI")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zNet")
            serializer.attribute(null, "version", "1.0")
            serializer.attribute(null, "caps", "IdleHandler")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "ZoomTelemetry")
            serializer.attribute(null, "version", "1.0")
            serializer.attribute(null, "caps", "IdleHandler")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zWebService")
            serializer.attribute(null, "version", "1.0")
            serializer.attribute(null, "caps", "IdleHandler")
            serializer.endTag(null, "module")

            if (isNeonSupported) {
                serializer.startTag(null, "module")
                serializer.attribute(null, "name", "mcm_neon")
                serializer.attribute(null, "version", "1.0")
                serializer.endTag(null, "module")
            } else {
                serializer.startTag(null, "module")
                serializer.attribute(null, "name", "mcm")
                serializer.attribute(null, "version", "1.0")
                serializer.endTag(null, "module")
            }

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "ssb_sdk")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zData")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zUnifyWebView")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")

            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zKBCrypto")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")

            serializer.endTag(null, "app")
            serializer.endDocument()
            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            ZmLog.error(TAG, ExceptionMessageBuilder.build("getMeetingConfig failed, e=", e))
            return ByteArray(0)
        }
    }

    /**
     * Times the block with the wall clock and logs once the elapsed ms reaches thresholdMs; with
     * the default of 0, any non-negative duration is logged. It returns the elapsed ms, for
     * example 420 for a block that took 420 ms.
     */
    private fun measureExecTime(name: String, thresholdMs: Long = 0L, block: () -> Unit): Long {
        val startTime = System.currentTimeMillis()
        block()
        val execTime = System.currentTimeMillis() - startTime
        if (execTime >= thresholdMs) {
            ZmLog.info(TAG, "$name: exectime=${execTime}ms, threshold=${thresholdMs}ms")
        }
        return execTime
    }
}
