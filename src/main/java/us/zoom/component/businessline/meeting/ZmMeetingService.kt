/*
 * Runs the meeting business line as an Android service. onCreate checks a stored marker, registers
 * the meeting binder, initializes the meeting components and goes to the foreground with an
 * ongoing notification. Further work arrives as start commands: onStartCommand reads them from the
 * ARGS_EXTRA bundle and routes them by commandType to meeting init or release, or to changes of
 * the foreground service type for screen sharing, microphone and connected devices. Init connects
 * a PTServiceConnection whose disconnect callback stops the service. Release undoes the
 * connection, notification, controller, components and binder registration, and the released flag
 * keeps it to one run. Every startForeground call uses the same notification id, so each type
 * change replaces one notification.
 */
package us.zoom.component.businessline.meeting

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.belrozo.videobox.NotificationChannelFactory
import compat.CourseApiVersions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.meeting.Meeting2PTIPCPort
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.BluetoothDeviceManager
import us.zoom.proguard.MeetingBinderProvider
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.MeetingNotificationIds
import us.zoom.proguard.MeetingServiceEvent
import us.zoom.proguard.OverlayPermissionChecker
import us.zoom.proguard.PTServiceConnection
import us.zoom.proguard.Utils
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

open class ZmMeetingService : Service() {
    /**
     * Connection to the PT side, keyed by the Meeting business-line ordinal; doInitMeeting
     * connects it and releaseMeeting disconnects it.
     */
    private val businessLine: PTServiceConnection =
        PTServiceConnection(IZmBusinessLine.Meeting.ordinal, MeetingComponents.getConnectionConfig())

    /**
     * Set only after every step of releaseMeeting has run; once true, later release commands and
     * onDestroy return at once.
     */
    private var released = false

    companion object {
        private const val TAG = "ZmMeetingService"

        /**
         * Used both to look up the channel and to build every notification on O and later; the
         * channel is created only when this lookup finds none.
         */
        private const val CHANNEL_ID = "zoom_service_notification_channel_id"
    }

    /**
     * Exits the whole process with status 0; ZmSingleProcessMeetingService overrides it to do
     * nothing.
     */
    open fun terminateProcess() {
        logMessage("terminateMeetingProcess")
        Runtime.getRuntime().exit(0)
    }

    override fun onBind(intent: Intent?): IBinder? {
        logMessage("onBind")
        // Returns the entry that onCreate registered under the Meeting ordinal, which stays there
        // until releaseMeeting unregisters it.
        return AppContextHolder.getBinderManager().getBinder(IZmBusinessLine.Meeting.ordinal)
    }

    override fun onCreate() {
        logMessage("onCreate")
        // A passing check consumes the marker, so a later creation passes only if the value is
        // written again. A failing check still runs the rest of onCreate, and the service stops
        // only after the one-second delay.
        if (isMeetingLegal(applicationContext)) {
            Utils.removeValue(
                applicationContext,
                "meeting_legal"
            )
        } else {
            logMessage("onCreate: illegal service, stop it in 1s")
            // 起一个协程在1秒后再停止Meeting服务
            MeetingComponents.getScope().launch {
                delay(1000)
                stopSelf()
            }
        }
        super.onCreate()
        // onBind looks up this same Meeting-ordinal entry, so registration has to precede any
        // bind.
        AppContextHolder.getBinderManager().register(
            applicationContext,
            IZmBusinessLine.Meeting.ordinal,
            MeetingBinderProvider()
        )

        MeetingComponents.initialize()
        // If createNotification returns null, startForeground is never called here.
        showForegroundNotification()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        logMessage("onTaskRemoved, intent=$rootIntent")
        super.onTaskRemoved(rootIntent)
        // The service stops when the removed task came from the launcher (ACTION_MAIN with
        // CATEGORY_LAUNCHER) or its root component is ZmMainMeetingActivity. A null intent makes
        // both checks false, so the service keeps running.
        val mainAction =
            rootIntent?.action == Intent.ACTION_MAIN
        val launcherCategory =
            rootIntent?.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        val isLauncherIntent = mainAction && launcherCategory
        // This compares class names exactly, so a subclass such as ZmSingleProcessMeetingActivity
        // as root component does not match.
        val isMeetingIntent = ZmMainMeetingActivity::class.java.name == rootIntent?.component?.className
        logMessage("onTaskRemoved, isLauncherIntent=$isLauncherIntent, isMeetingIntent=$isMeetingIntent")
        if (isLauncherIntent || isMeetingIntent) {
            stopSelf()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logMessage("onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        logMessage("onDestroy")
        releaseMeeting()
        super.onDestroy()
    }

    /**
     * doInitMeeting reads this twice: to decide whether to initialize the PT process helper, and
     * as the last argument to the controller start.
     */
    open fun isMultiProcess() = true

    private fun onPTServiceConnected(name: ComponentName, service: IBinder) {
        ZmLog.info(
            TAG,
            "onPTServiceConnected called",
            *arrayOfNulls(0)
        )
    }

    private fun onPTServiceDisconnected(name: ComponentName) {
        ZmLog.info(
            TAG,
            "onPTServiceDisconnected called",
            *arrayOfNulls(0)
        )
        // stopSelf ends the started state; once no client is bound, onDestroy runs releaseMeeting.
        stopSelf()
    }

    private fun doInitMeeting(extras: String, ptServiceName: String) {
        ZmLog.info(
            TAG,
            "doInitMeeting called, commandLine=$extras, ptServiceName=$ptServiceName",
            *arrayOfNulls(0)
        )
        // The steps run in this order: PT process helper (multi-process only), IPC port, PT
        // connection, and controller start last, using the command line from the start intent.
        if (isMultiProcess()) {
            AppContextHolder.getPTProcessHelper().initialize(
                applicationContext,
                ptServiceName
            )
        }
        // init ipc
        Meeting2PTIPCPort.getInstance().initialize()
        // Both callbacks only route into this service: connecting just logs, and disconnecting
        // stops the service.
        businessLine.connect(
            applicationContext,
            ptServiceName,
            { name, service ->
                onPTServiceConnected(
                    name,
                    service
                )
            },
            { name -> onPTServiceDisconnected(name) }
        )
        MeetingComponents.getMeetingController().start(
            extras,
            2,
            isMultiProcess()
        )
    }

    private fun releaseMeeting() {
        // 防止快速重入
        if (released) {
            return
        }
        logMessage("doReleaseMeeting")
        // Teardown starts with the PT connection and notification, then the controller and
        // components, and ends by unregistering the binder that onCreate registered.
        businessLine.disconnect(applicationContext)
        removeNotification()
        MeetingComponents.getMeetingController().stop()
        MeetingComponents.release()
        AppContextHolder.getBinderManager().unregister(
            applicationContext,
            IZmBusinessLine.Meeting.ordinal
        )
        // Clears the stored process-id and ready values kept through Utils.
        Utils.removeValue(applicationContext, "meeting_process_id")
        Utils.removeValue(applicationContext, "meeting_ready")
        stopSelf()
        // This flag is set after stopSelf. An exception in any earlier step leaves it false, so a
        // later call repeats the whole teardown.
        released = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logMessage("onStartCommand")
        // A missing intent or bundle gives an empty Bundle, so both strings default to "" and
        // commandType to -1. A value that matches none of the listed constants falls through the
        // when with no action.
        val bundle = intent?.getBundleExtra("ARGS_EXTRA") ?: Bundle()
        val extras = bundle.getString("ARG_COMMAND_LINE") ?: ""
        val ptServiceName = bundle.getString("ARG_PT_SERVICE_NAME") ?: ""
        val cmd = bundle.getInt("commandType", -1)
        when (cmd) {
            ZmMeetingCtrl.commandInitMeeting -> {
                doInitMeeting(extras, ptServiceName)
            }
            ZmMeetingCtrl.commandReleaseMeeting -> {
                releaseMeeting()
            }
            ZmMeetingCtrl.commandIgnored, ZmMeetingCtrl.commandAlsoIgnored -> {
                // 无需处理
            }
            // 开启投屏
            ZmMeetingCtrl.commandStartMediaProjection -> {
                doMediaProjection(true, bundle)
            }
            // 结束投屏
            ZmMeetingCtrl.commandStopMediaProjection -> {
                doMediaProjection(false, bundle)
            }
            // Both microphone commands take the same path.
            ZmMeetingCtrl.commandAddMicrophone -> {
                doAddMicrophoneType()
            }
            ZmMeetingCtrl.commandRequestMicrophone -> {
                doAddMicrophoneType()
            }
            // The scan command adds the connected-device type and then scans Bluetooth devices;
            // the add command only adds the type.
            ZmMeetingCtrl.commandScanConnectedDevice -> {
                doAddConnectedDeviceType(true)
            }
            ZmMeetingCtrl.commandAddConnectedDevice -> {
                doAddConnectedDeviceType(false)
            }
        }
        // With START_NOT_STICKY, the service is not recreated after the system kills it until a
        // new start arrives.
        return START_NOT_STICKY
    }

    private fun isMeetingLegal(context: Context): Boolean =
        Utils.readValue(context, "meeting_legal") ==
            "meeting_legal"


    private fun logMessage(msg: String) {
        ZmLog.info(TAG, "$msg, this=$this", *arrayOfNulls(0))
    }


    /**
     * Returns null only on O and later when no NotificationManager is available, and every caller
     * then skips startForeground.
     */
    private fun createNotification(): Notification? {
        val title = getString(R.string.zm_app_name_in_app_675433)
        val text = getString(R.string.zm_msg_conf_in_progress)
        val res: Int = R.drawable.meeting_notification_icon
        val color = getColor(R.color.zm_v1_gray_B200)
        val builder: NotificationCompat.Builder
        if (ZmOsUtils.isAtLeastO()) {
            var noti: NotificationManager? = null
            val ref = getSystemService(Context.NOTIFICATION_SERVICE)
            if (ref != null) {
                noti = ref as? NotificationManager
            }
            if (noti == null) {
                return null
            }
            val notificationChannel = noti.getNotificationChannel(CHANNEL_ID)
            if (notificationChannel == null) {
                CourseApiVersions.prepareChannel()
                val notificationChannel1: NotificationChannel = NotificationChannelFactory.create(
                    resources.getString(R.string.zm_service_notification_channel_name_43235)
                )
                // Badges are switched off before the channel is registered.
                if (notificationChannel1.canShowBadge()) {
                    notificationChannel1.setShowBadge(false)
                }
                noti.createNotificationChannel(notificationChannel1)
            }
            builder = NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            builder = NotificationCompat.Builder(this)
        }
        // With when set to 0, an ongoing flag and alert-only-once, the notification cannot be
        // swiped away and does not alert again when it is rebuilt for each type change.
        builder.setWhen(0)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setColor(color)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setSmallIcon(res)
        val notification = builder.build()
        return notification
    }

    private fun removeNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE)
        if (manager is NotificationManager) {
            try {
                // Cancels the id that startForeground used; a failure is logged and not rethrown.
                manager.cancel(MeetingNotificationIds.getMeetingNotificationId())
            } catch (ne: Exception) {
                ZmLog.error(TAG, "removeNotification failed, MEETING_NOTIFICATION_ID")
            }
        }
    }

    private fun showForegroundNotification() {
        val notification = createNotification()
        notification?.let {
            // Explicit foreground types are passed only on U and later; older versions use the
            // two-argument form.
            if (ZmOsUtils.isAtLeastU()) {
                startForeground(
                    MeetingNotificationIds.getMeetingNotificationId(),
                    it,
                    computeForegroundServiceType()
                )
            } else {
                startForeground(
                    MeetingNotificationIds.getMeetingNotificationId(),
                    it
                )
            }
        }
    }

    /**
     * 在当前前台服务类型上加入媒体播放类型，并按投屏状态加入或去除媒体投影类型
     */
    private fun computeForegroundServiceType(): Int {
        var foregroundServiceType = getForegroundServiceType()
        // For example, current types of microphone with no sharing give microphone plus media
        // playback, with projection cleared.
        foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        if (MeetingComponents.getShareState().isSharing()) {
            foregroundServiceType =
                foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        } else {
            foregroundServiceType =
                foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
        }
        logMessage("getCurrentForegroundServiceType foregroundServiceType=${foregroundServiceType}")
        return foregroundServiceType
    }

    /**
     * 开启投屏时加入媒体投影前台服务类型，关闭投屏时去除
     * @param start 开启true，关闭false
     */
    private fun doMediaProjection(start: Boolean, bundle: Bundle) {
        if (ZmOsUtils.isAtLeastU()) {
            val oldFlag = computeForegroundServiceType()
            // The command overrides the share state: start forces projection on and stop forces it
            // off, whatever computeForegroundServiceType chose.
            val mediaPermissionRequired = if (start) {
                oldFlag or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            } else {
                oldFlag and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
            }
            logMessage("doMediaProjection, start=$start, foregroundServiceType=$mediaPermissionRequired")
            val notification = createNotification()
            notification?.let {
                startForeground(
                    MeetingNotificationIds.getMeetingNotificationId(),
                    it,
                    mediaPermissionRequired
                )
                // Only a start dispatches MediaProjectionStarted, and only when a notification was
                // built. The event carries the bundle's commandRequestId, or -1 when it is absent.
                if (start) {
                    val commandRequestId =
                        bundle.getInt("commandRequestId", -1)
                    MeetingComponents.getEventDispatcher().dispatch(
                        MeetingComponents.getScope(),
                        MeetingServiceEvent.MediaProjectionStarted(commandRequestId)
                    )
                }
            }
        }
    }

    /**
     * 前台服务类型加入麦克风
     */
    private fun doAddMicrophoneType() {
        if (ZmOsUtils.isAtLeastU()) {
            // 需要已授予录音权限才能添加麦克风前台服务类型
            if (OverlayPermissionChecker.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                // Adds microphone to the computed types. If startForeground throws, the service
                // falls back to media playback alone, which drops every other type it held.
                val requiredServiceType = computeForegroundServiceType() or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                logMessage("doAddMicrophoneType, foregroundServiceType=$requiredServiceType")
                val notification =
                    createNotification()
                notification?.let {
                    try {
                        startForeground(
                            MeetingNotificationIds.getMeetingNotificationId(),
                            it,
                            requiredServiceType
                        )
                    } catch (e: Exception) {
                        startForeground(
                            MeetingNotificationIds.getMeetingNotificationId(),
                            it,
                            getFallbackServiceType()
                        )
                    }
                }
            }
        }
    }

    /**
     * 前台服务类型加入已连接设备
     * @param isNeedScanBtDevice 之后是否扫描蓝牙设备
     */
    private fun doAddConnectedDeviceType(isNeedScanBtDevice: Boolean) {
        if (ZmOsUtils.isAtLeastU()) {
            // Without BLUETOOTH_CONNECT nothing changes and no scan runs.
            if (OverlayPermissionChecker.hasPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                val foregroundServiceType = computeForegroundServiceType() or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                logMessage("doAddConnectedDeviceType, isNeedScanBtDevice=$isNeedScanBtDevice, foregroundServiceType=$foregroundServiceType")
                val notification =
                    createNotification()
                notification?.let {
                    try {
                        startForeground(
                            MeetingNotificationIds.getMeetingNotificationId(),
                            it,
                            foregroundServiceType
                        )
                    } catch (e: Exception) {
                        startForeground(
                            MeetingNotificationIds.getMeetingNotificationId(),
                            it,
                            getFallbackServiceType()
                        )
                    }
                    // The scan runs after the startForeground attempt, whichever type set was
                    // accepted, and only when a notification was built.
                    if (isNeedScanBtDevice) {
                        BluetoothDeviceManager.getInstance().scanDevices()
                    }
                }
            }
        }
    }

    // 启动前台服务失败时使用的前台服务类型
    private fun getFallbackServiceType() = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
}
