/*
 * Routed fragment that hosts the app launcher. It reads its start arguments from the fragment
 * arguments and builds a launcher component that owns the content view. A title bar is attached on
 * top of that view, and each lifecycle callback is forwarded to the component. The start page
 * opens only through the lazy-load hook, and back presses go to the host, close the launcher or
 * reload. A nested routed service registers a path replace interceptor for the Apps page.
 */
package us.zoom.zapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.Bridger
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.libtools.core.MainThreadRunner
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.IPathReplaceInterceptor
import us.zoom.proguard.IZappStarter
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZMAppBarKeyboardState
import us.zoom.proguard.ZMTabChildState
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarConfig
import us.zoom.proguard.ZmAccessibilityUtils
import us.zoom.proguard.ZmLog
import us.zoom.proguard.setResultTarget
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.data.ZappAppInst

@ZmRoute(path = "/zapp/fragment/zapp")
class ZappLauncherFragment : ZMILazyLoadFragment(), IZappStarter, ZMTabChildState, ZMAppBarKeyboardState {
    companion object {
        private const val TAG = "ZappLauncherFragment"
        
        /**
         * Posted from requestTitleFocus. It does nothing if the container view is missing or
         * detached from its window by the time the post runs.
         */
        fun focusTitleBar(fragment: ZappLauncherFragment) {
            val rootView = fragment.mainUIComponent.getContainerView()
            if (rootView != null && rootView.isAttachedToWindow) {
                rootView.requestFocus(View.FOCUS_UP)
            }
        }
    }
    
    /**
     * Set only in onCreate, when the arguments carry a parcelable under ZAPP_START_ARGUMENTS.
     * Reading startPageInfo, zappAppInst or the title bar component before then, or when it is
     * missing, throws UninitializedPropertyAccessException.
     */
    private lateinit var zappStartArguments: ZappStartArguments
    
    /**
     * Both components are created on first access without synchronization, so they are meant to be
     * touched only from the main thread.
     */
    private val mainUIComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappLauncherComponent(this)
    }
    
    private val titleBarComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappTitleBarComponent(this, zappAppInst)
    }
    
    override val titleBarBottom: Int
        get() = titleBarComponent.bottom()
    override val zappAppInst: ZappAppInst
        get() = startPageInfo.appInst()
    override val startPageInfo: ZappStartArguments
        get() = zappStartArguments

    override fun fragment(): Fragment {
        return this
    }

    /***
     * 屏蔽手势返回
     */
    private fun disableFinishActivityByGesture() {
        val activity = requireActivity()
        if (activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    /***
     * 初始化标题栏
     */
    private fun inflaterTitleBar() {
        // Meeting instances use the conference style. Elsewhere the back button shows when the
        // main service reports a launch from the Apps settings entry or the host is a
        // SimpleActivity, and it is hidden when the main service is absent.
        val style = if (zappAppInst == ZappAppInst.CONF_INST){
            ZappTitleBarConfig.createForConf()
        } else {
            val showBackBtn = ServiceLocator.getInstance().getService(IMainService::class.java)?.let {
                it.queryIsLaunchFromSettingsByKey("Apps")
                        || activity is SimpleActivity
            } ?: false
            ZappTitleBarConfig.create(showBackBtn)
        }

        // Needs the container view to exist, which is why this runs after createView in
        // onCreateView.
        mainUIComponent.getContainerView()?.let {
            titleBarComponent.attach(it, style)
        }
    }

    /**
     * 当前Fragment创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZmLog.e(TAG, "onCreate")
        val selfResultId = fragmentResultTargetId
        setResultTarget(selfResultId)
        val startArguments = arguments?.getParcelable<ZappStartArguments>("ZAPP_START_ARGUMENTS")
        if (startArguments != null) {
            zappStartArguments = startArguments
        }
        disableFinishActivityByGesture()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ZmLog.e(TAG, "onCreateView")
        val mainView = mainUIComponent.createView(
            inflater,
            container,
            savedInstanceState
        )
        inflaterTitleBar()
        requestTitleFocus()
        return mainView
    }
    
    override fun onDestroy() {
        super.onDestroy()
        ZmLog.e(TAG, "onDestroy")
        mainUIComponent.release()
    }
    
    override fun onDestroyView() {
        ZmLog.e(TAG, "onDestroyView")
        // Clears the component before the superclass tears down the view, while the views still
        // exist.
        mainUIComponent.clear()
        super.onDestroyView()
    }
    
    override fun onPause() {
        super.onPause()
        ZmLog.e(TAG, "onPause")
        mainUIComponent.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        ZmLog.e(TAG, "onResume")
        mainUIComponent.onResume()
    }
    
    override fun onStart() {
        super.onStart()
        ZmLog.e(TAG, "onStart")
        mainUIComponent.onStart()
    }
    
    override fun onStop() {
        super.onStop()
        ZmLog.e(TAG, "onStop")
        // Hides the meeting thumbnail when the fragment stops, only if the meeting service is
        // registered.
        ServiceLocator.getInstance().getService(IZmMeetingService::class.java)?.run {
            hideThumbnail()
        }

        mainUIComponent.onStop()
    }
    
    override fun onTrimMemory(level: Int) {
        // The memory trim level is handed to the component's onLaunchKey.
        mainUIComponent.onLaunchKey(level)
    }
    
    override fun onBackPressed(): Boolean {
        // false lets the host handle back; over the app list back closes the launcher (as the
        // title bar's back does); otherwise the component reloads and back is consumed here.
        return if (ZappHelper.shouldSkipBackPress(zappAppInst)) {
            false
        } else if (mainUIComponent.zappContainerManager?.containerLayout == null) {
            mainUIComponent.backAction()
            true
        } else {
            mainUIComponent.onReload()
            true
        }
    }
    
    override fun lazyLoadData() {
        // The start page is loaded when the lazy-load base class triggers this, not in
        // onCreateView.
        mainUIComponent.openStartPage()
    }

    /**
     * 请求焦点
     */
    fun requestTitleFocus() {
        // The focus request is posted so it runs after the view hierarchy built in onCreateView is
        // in place. Without accessibility enabled, nothing is focused.
        if (ZmAccessibilityUtils.isAccessibilityEnabled(context)) {
            MainThreadRunner.post {
                focusTitleBar(this@ZappLauncherFragment)
            }
        }
    }

    @ZmRoute(path = "/zapp/service/pathReplaceForZapp")
    class ZAppLauncherPathReplaceService : PathReplaceInterceptorRegisterService {

        /**
         * The passed map is not used. The interceptor is registered directly with Bridger for the
         * Apps page value.
         */
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: Map<String?, IPathReplaceInterceptor>) {
            Bridger.registerImplicitReplaceInterceptor(
                ExportablePageEnum.APPS.uiVal,
                PathReplaceInterceptor()
            )
        }
    }


}
