package us.zoom.proguard

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.provider.Settings
import androidx.core.content.ContextCompat
import us.zoom.component.blbase.blcore.messenger.ZmBLServiceBinder

/** Hands the meeting service's clients the meeting's binder, which passes their calls to the native core. */
class MeetingBinderProvider : AppContextHolder.BinderProvider {
    /**
     * Each call makes a new binder around the same NativeBLMessageReceiver.
     */
    override fun getBinder(): IBinder = ZmBLServiceBinder(NativeBLMessageReceiver)
}

object MeetingNotificationIds {
    private const val MEETING_NOTIFICATION_ID = 5

    fun getMeetingNotificationId(): Int = MEETING_NOTIFICATION_ID
}

/** Checks of the overlay permission (for the pip) and of runtime permissions. */
object OverlayPermissionChecker {
    /**
     * Settings.canDrawOverlays exists from API 23 on.
     */
    fun canDrawOverlays(ctx: Context): Boolean = Settings.canDrawOverlays(ctx)

    /** The overlay permission can be asked for when some activity handles its settings screen. */
    fun canRequestPermission(ctx: Context): Boolean =
        IntentResolver.canResolve(ctx, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))

    /**
     * This checks any runtime permission, not only overlay ones; the Bluetooth scan uses it for
     * BLUETOOTH_CONNECT.
     */
    fun hasPermission(ctx: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
}

/** The meeting process's binding to the platform's service, named by the launch. */
class PTServiceConnection(private val bl: Int, private val bindFlags: Int) {
    /**
     * Non-null only after a bind that succeeded and before disconnect. Losing the service does not
     * clear it.
     */
    private var connection: ServiceConnection? = null

    fun connect(
        ctx: Context,
        ptServiceName: String,
        onConnected: (ComponentName, IBinder) -> Unit,
        onDisconnected: (ComponentName) -> Unit,
    ) {
        // An empty name binds nothing. A second connect while bound is ignored, so at most one
        // connection is held.
        if (ptServiceName.isEmpty() || connection != null) {
            return
        }
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) = onConnected(name, service)

            override fun onServiceDisconnected(name: ComponentName) = onDisconnected(name)
        }
        // The service is looked up by class name in the app's own package.
        val intent = Intent().setClassName(ctx.packageName, ptServiceName)
        // Only a successful bind is kept. After a failure nothing is held, so a later connect may
        // try again.
        if (ctx.bindService(intent, conn, bindFlags)) {
            connection = conn
        } else {
            ZmLog.error(TAG, "connect failed, bl=$bl, ptServiceName=$ptServiceName")
        }
    }

    fun disconnect(ctx: Context) {
        // Cleared after unbinding, so a second disconnect does nothing.
        connection?.let { ctx.unbindService(it) }
        connection = null
    }

    companion object {
        private const val TAG = "PTServiceConnection"
    }
}

/** The Bluetooth devices the meeting can route audio to: the paired ones, found by scanDevices. */
class BluetoothDeviceManager private constructor() {
    var devices: List<BluetoothDevice> = emptyList()
        private set

    fun scanDevices() {
        val ctx = AppContextHolder.getAppContext()
        // Without BLUETOOTH_CONNECT the list from the last scan is kept as it was.
        if (!OverlayPermissionChecker.hasPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT)) {
            return
        }
        // No Bluetooth service or no adapter gives an empty list.
        val adapter = (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        devices = adapter?.bondedDevices?.toList().orEmpty()
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        private val instance = BluetoothDeviceManager()

        @JvmStatic
        fun getInstance(): BluetoothDeviceManager = instance
    }
}
