/*
 * Kotlin side of the native Zapp bridge: it loads the two native libraries once, turns open and
 * launcher requests into serialized protobuf bytes, and hands them to native code with a sink
 * pointer. Each webview GUID maps to one ZappCommonSink in sinksByWebview. Opening, launching or
 * updating a callback for a GUID unbinds the old sink from that GUID and stores a new one built
 * from the given callback. Every public call first makes sure the libraries are loaded. All but
 * getAppInLabByIndex assert they run on the main thread; the map and load flag have no locking of
 * their own.
 */
package us.zoom.zapp.common.jni

import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.OpenAppParam
import us.zoom.proguard.OpenLauncherParam
import us.zoom.proguard.ZappCommonApi
import us.zoom.proguard.ZappLogUtils
import us.zoom.zapp.protos.ZappProtos.OpenLauncherExtraPara
import us.zoom.zapp.protos.ZappProtos.ZappOpenAppParam
import us.zoom.zapp.protos.ZappProtos.ZappOpenLauncherParam
import us.zoom.zapp.protos.ZappProtos.ZoomLabAppInfo

class ZappCommonJni(private val debugEnabled: Boolean) : ZappCommonApi {

    companion object {
        private const val TAG = "ZappCommonJni"
    }

    /**
     * Holds, per GUID, the sink whose native pointer was last passed to native code; this class
     * replaces entries but never removes them, keeping the sink reachable from Kotlin.
     */
    private val sinksByWebview = hashMapOf<String, ZappCommonSink>()
    private val webViewDelegate = ZappWebViewDelegate()

    /**
     * Guards initialize so the library loads and both nativeInit calls happen at most once per
     * instance.
     */
    private var libraryLoaded = false

    private fun ensureLibraryLoaded() {
        if (!libraryLoaded) {
            initialize()
        }
    }

    /**
     * Order matters: external functions are resolved against the loaded libraries, so both loads
     * come before the delegate's and this object's nativeInit.
     */
    fun initialize() {
        if (libraryLoaded) {
            return
        }
        libraryLoaded = true
        System.loadLibrary("zAppJNI")
        System.loadLibrary("zApp")
        webViewDelegate.nativeInit()
        nativeInit(debugEnabled)
    }

    override fun openApp(
        webviewGuid: String,
        openAppParam: OpenAppParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZappLogUtils.logger().i(TAG, "openApp, guid: $webviewGuid, openAppParam: $openAppParam")
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("openApp must be called in main thread")

        // A new sink is made on every open and replaces any earlier one for this GUID in the map;
        // the earlier sink drops this GUID first.
        sinksByWebview[webviewGuid]?.unbindWebview(webviewGuid)
        val zappCommonSink = ZappCommonSink(zappCallback).also { it.bindWebview(webviewGuid) }
        sinksByWebview[webviewGuid] = zappCommonSink
        // OpenAppParam fields are copied one to one into the protobuf message, including its
        // extra-parameter map, and only the serialized bytes cross to native.
        val param = ZappOpenAppParam.newBuilder()
            .setAppId(openAppParam.appId)
            .setAction(openAppParam.action)
            .setRunningEnv(openAppParam.runningEnv)
            .setAllowAllWhiteDomains(openAppParam.allowAllWhiteDomains)
            .setInvitationUUID(openAppParam.invitationUUID)
            .setOpenPurpose(openAppParam.openPurpose)
            .setIsTransferredApp(openAppParam.isTransferredApp)
            .setTargetUrl(openAppParam.targetUrl)
            .setNeedNavigate(openAppParam.needNavigate)
            .setType(openAppParam.type)
            .setNavigationCheckType(openAppParam.navigationCheckType)
            .putAllExTraParas(openAppParam.extraParas)
            .build()
            .toByteArray()
        return OpenAppImpl(webviewGuid, param, zappCommonSink.nativePtr)
    }

    override fun getLauncherAppId(runningEnv: Int): String {
        ZappLogUtils.logger().i(TAG, "getLauncherAppId, runningEnv: $runningEnv")
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("getLauncherAppId must be called in main thread")
        return GetLauncherAppIdImpl(runningEnv)
    }

    override fun openAppLauncher(
        webviewGuid: String,
        openLauncherParam: OpenLauncherParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZappLogUtils.logger().i(
            TAG,
            "openAppLauncher, guid: $webviewGuid, launcherParam: $openLauncherParam"
        )
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("openAppLauncher must be called in main thread")
        // Same replace-the-sink sequence as openApp, so a GUID is bound to exactly one sink after
        // this call.
        sinksByWebview[webviewGuid]?.unbindWebview(webviewGuid)
        val zappCommonSink = ZappCommonSink(zappCallback).also { it.bindWebview(webviewGuid) }
        sinksByWebview[webviewGuid] = zappCommonSink
        // Unlike openApp, app id, channel id and the OAuth URL go into a nested
        // OpenLauncherExtraPara message.
        val param = ZappOpenLauncherParam.newBuilder()
            .setRunningEnv(openLauncherParam.runningEnv)
            .setPurpose(openLauncherParam.purpose)
            .setNeedNavigate(openLauncherParam.needNavigate)
            .setExtraParas(
                OpenLauncherExtraPara.newBuilder()
                    .setAppId(openLauncherParam.appId)
                    .setChannelId(openLauncherParam.channelId)
                    .setInClientOauthUrl(openLauncherParam.inClientOauthUrl)
                    .build()
            )
            .build()
            .toByteArray()

        return OpenAppLauncherImpl(webviewGuid, param, zappCommonSink.nativePtr)
    }

    override fun refreshApp(webviewGuid: String, refreshType: Int): Boolean {
        ZappLogUtils.logger().i(
            TAG,
            "refreshApp, guid: $webviewGuid, refreshType: $refreshType"
        )
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("refreshApp must be called in main thread")
        // Only the GUID and refresh type cross to native; no sink is created or replaced.
        return RefreshAppImpl(webviewGuid, refreshType)
    }

    override fun handleNonAppWebMessage(webviewGuid: String, message: String, runningEnv: Int) {
        ZappLogUtils.logger().i(
            TAG,
            "handleNonAppWebMessage, runningEnv: $runningEnv, message: $message, webviewGuid: $webviewGuid"
        )
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("handleNonAppWebMessage must be called in main thread")
        HandleNonAppWebMessageImpl(webviewGuid, message, runningEnv)
    }

    override fun updateAppCallback(webviewGuid: String, zappCallback: ZappCommonCallback?) {
        ZappLogUtils.logger().i(
            TAG,
            "updateAppCallback, webviewGuid: $webviewGuid， zappCallback: $zappCallback"
        )
        ensureLibraryLoaded()
        ZappLogUtils.assertMainThread("updateAppCallback must be called in main thread")
        var zappCommonSink = sinksByWebview[webviewGuid]
        // Returns early when the callback's current sink is already the mapped one; for example, a
        // second call with the same callback finds that the first call's new sink is both in the
        // map and the callback's sink. A missing map entry makes the comparison null, so the
        // update proceeds.
        if (zappCommonSink?.equals(zappCallback?.getSink()) == true) {
            ZappLogUtils.logger().i(TAG, "updateAppCallback: callback is not changed, ignore")
            return
        }
        zappCommonSink?.unbindWebview(webviewGuid)
        // A non-null callback gets a new sink, which also becomes that callback's sink through the
        // sink's init; a null callback leaves no new sink.
        zappCommonSink = if (zappCallback != null) {
            ZappCommonSink(zappCallback).also {
                it.bindWebview(webviewGuid)
                sinksByWebview[webviewGuid] = it
            }
        } else {
            null
        }
        // Pointer 0 is what native receives when the callback was null.
        UpdateAppSink(webviewGuid, zappCommonSink?.nativePtr ?: 0)
    }

    override fun getAppInLabByIndex(appIndex: Int): ZoomLabAppInfo {
        ZappLogUtils.logger().i(TAG, "getAppInLabByIndex, appIndex: $appIndex")
        ensureLibraryLoaded()
        // Null bytes from native, or bytes that fail protobuf parsing, both end in the empty
        // default ZoomLabAppInfo below.
        GetAppInLabByIndex(appIndex, debugEnabled)?.also { bytes ->
            try {
                return ZoomLabAppInfo.parseFrom(bytes)
            } catch (e: InvalidProtocolBufferException) {
                // unparsable data falls back to an empty info below
            }
        }
        return ZoomLabAppInfo.newBuilder().build()
    }

    /**
     * These are bound through JNI to symbols in the loaded libraries; calling one before
     * initialize throws UnsatisfiedLinkError.
     */
    private external fun OpenAppImpl(guid: String, openAppParam: ByteArray, sinkPtr: Long): Boolean
    private external fun OpenAppLauncherImpl(
        guid: String,
        openAppParam: ByteArray,
        sinkPtr: Long
    ): Boolean

    private external fun RefreshAppImpl(guid: String, refreshType: Int): Boolean

    private external fun UpdateAppSink(guid: String, ptr: Long)

    private external fun HandleNonAppWebMessageImpl(
        guid: String,
        message: String,
        runningEnv: Int
    )

    private external fun GetLauncherAppIdImpl(runningEnv: Int): String

    private external fun GetAppInLabByIndex(appIndex: Int, debugEnabled: Boolean): ByteArray?

    private external fun nativeInit(debugEnabled: Boolean)
}
