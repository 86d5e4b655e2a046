/*
 * Sets up a newly started process in a fixed order. It initializes preferences and globals first,
 * then the common modules and services, the context holders, proxy settings and Firebase. After
 * that it applies the business-line-specific voice and headset setup. It finishes by registering
 * component callbacks and running the init task manager. Two empty private hooks mark the points
 * where extra steps would run.
 */
package us.zoom.component.blbase.blcore

import android.content.Context

import com.google.firebase.FirebaseApp
import com.belrozo.cmmlib.AppContext
import com.belrozo.cmmlib.CmmProxySettings

import org.webrtc.voiceengine.VoiceEngineCompat

import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmProcessInitHelper
import us.zoom.proguard.BlCoreInterface
import us.zoom.proguard.Utils
import us.zoom.proguard.ZmAppComponentCallbacks
import us.zoom.proguard.ZmInitTaskManager
import us.zoom.util.AndroidContext

class BusinessLineInitializer(private val utils: Utils) : BlCoreInterface {

    companion object {
        private const val TAG = "ZmBusinessLineInitializer"
    }

    /**
     * Initialize the currently running process for its business line
     *
     * */
    override fun initialize(appCtx: Context, ptServiceName: String) {
        // The ordinal is logged through getNameByOrdinal, which returns an error label if it is
        // out of range. It is also compared with Meeting's ordinal below.
        val bl = utils.getBusinessLineOrdinal(appCtx)
        ZmLog.log(TAG, "initializeForNewProcess called, BL=${IZmBusinessLine.getNameByOrdinal(bl)}")

        //init the preference utility first
        PreferenceUtil.initialize(appCtx)
        ZmProcessInitHelper.initGlobals(appCtx)
        //pre init hook
        onPreInitHook()

        ZmProcessInitHelper.initCommon()
        ZmProcessInitHelper.initCommonModules(appCtx)
        ZmProcessInitHelper.initServices(appCtx)

        AndroidContext.initialize(appCtx)
        AppContext.initialize(appCtx)

        CmmProxySettings.initialize(appCtx)
        FirebaseApp.initializeApp(appCtx)
        //do the additional initialization steps
        onInitHook()

        // Only the Meeting ordinal (0) passes true; Chat, Phone, Clips or an unknown ordinal pass
        // false.
        VoiceEngineCompat.setIsInMeeting(bl == IZmBusinessLine.Meeting.ordinal)
        val headsetUtil = HeadsetUtil.getInstance()
        // Headset setup must follow setIsInMeeting and needs the SCO support flag read from the
        // voice engine.
        headsetUtil.initialize(appCtx, VoiceEngineCompat.isBluetoothScoSupported())

        appCtx.registerComponentCallbacks(ZmAppComponentCallbacks.getInstance())
        // This runs last, after every component above is initialized.
        ZmInitTaskManager.getInstance().execute()

    }

    /**
     * Currently empty; it is called after preferences and globals are set up but before the common
     * modules.
     */
    private fun onPreInitHook() {

    }

    /**
     * Currently empty; it is called after Firebase and before the voice and headset setup.
     */
    private fun onInitHook() {

    }

}
