/*
 * Hosts a Zapp app screen in a fragment and forwards each lifecycle callback to a
 * ZappAppComponent, which owns the layout that the title bar and action sheet attach to when the
 * view is created. The start arguments read in onCreate set the app instance. That instance picks
 * the callback view model and the title bar configuration, and decides whether the scene-switch
 * listener is bound. While the view is started, the view model emits camera permission requests,
 * and their results open or close meeting video through the meeting service. Activity results go
 * to buddy-selection handlers and then to the shared web chrome helper, which serves file
 * choosers.
 */
package us.zoom.zapp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.libtools.core.MainThreadRunner
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ZappSceneSwitchedListener
import us.zoom.proguard.UploadEvent
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZmAccessibilityUtils
import us.zoom.proguard.ZappNavigator
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.PermissionFactory
import us.zoom.proguard.ZappWebChromeHelper
import us.zoom.proguard.ZappTitleBarConfig
import us.zoom.proguard.ZappSceneProvider
import us.zoom.proguard.ZappFragmentHost
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.customview.actionsheet.ZappActionSheetComponent
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

class ZappAppFragment : ZMFragment(), ZappFragmentHost, UploadEvent {
    companion object {
        private const val TAG = "ZappAppFragment"
        /**
         * Both codes request the same camera permission and only record whether a grant should
         * open or close video.
         */
        private const val REQUEST_CODE_OPEN_VIDEO_PERMISSION = 4
        private const val REQUEST_CODE_CLOSE_VIDEO_PERMISSION = 5
    }

    /**
     * With LazyThreadSafetyMode.NONE these lazies take no lock, so they are meant to be touched
     * from one thread only.
     */
    private val mainUIComponent: ZappAppComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappAppComponent(this)
    }
    private val titleBarComponent: ZappTitleBarComponent by lazy(LazyThreadSafetyMode.NONE) {
        // Creating this reads zappAppInst, so its first use must come after onCreate has set
        // zappStartArguments.
        ZappTitleBarComponent(this, zappAppInst)
    }
    private val actionSheetComponent: ZappActionSheetComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappActionSheetComponent(this)
    }
    private val sceneSwitchedListener: ZappSceneSwitchedListener by lazy(LazyThreadSafetyMode.NONE) {
        // 场景切换监听器
        ZappSceneSwitchedListener()
    }

    /**
     * Stays unset when the arguments lack the parcelable, and then any read of startPageInfo or
     * zappAppInst throws.
     */
    private lateinit var zappStartArguments: ZappStartArguments
    private lateinit var zappCallBackViewModel: ZappCallBackViewModel

    override val startPageInfo: ZappStartArguments
        get() = zappStartArguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, nothing is assigned, and initViewModel below fails when it reads
        // zappAppInst.
        arguments?.getParcelable<ZappStartArguments>("ZAPP_START_ARGUMENTS")?.let {
            zappStartArguments = it
        }
        disableFinishActivityByGesture()
        // 初始化ViewModel
        initViewModel()
        mainUIComponent.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createView must run first because the title bar, focus request and attachFragment all
        // use the layout it builds.
        val rootView =
            mainUIComponent.createView(inflater, container, savedInstanceState)
        inflaterTitleBar()
        initActionSheetComponent()
        // 标题栏焦点变化
        requestTitleFocus()

        mainUIComponent.attachFragment(this)

        initCallbackViewModelObserver()

        return rootView
    }

    private fun initCallbackViewModelObserver() {
        // The collection is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. It stops below STARTED and restarts each time the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                zappCallBackViewModel.videoPermissionRequestFlow().collect(object : FlowCollector<Boolean> {
                    override suspend fun emit(isOpen: Boolean) {
                        requestVideoPermission(isOpen)
                    }

                })
            }
        }
    }

    /**
     * Both branches ask for CAMERA, and only the request code differs, so
     * onRequestPermissionsResult can tell which video action to run.
     */
    private fun requestVideoPermission(isOpen: Boolean) {
        if (isOpen) {
            zm_requestPermissions(
                arrayOf<String>(Manifest.permission.CAMERA),
                REQUEST_CODE_OPEN_VIDEO_PERMISSION
            )
        } else {
            zm_requestPermissions(
                arrayOf<String>(Manifest.permission.CAMERA),
                REQUEST_CODE_CLOSE_VIDEO_PERMISSION
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // release runs once per fragment, while clear in onDestroyView runs each time the view is
        // torn down.
        mainUIComponent.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainUIComponent.clear()
    }

    fun onNewIntent(intent: Bundle?) {
        mainUIComponent.handleStartArguments(intent)
    }

    override fun fragment(): androidx.fragment.app.Fragment {
        return this
    }

    /**
     * @param uris 选择的文件Uri，为null时表示无文件
     * */
    override fun fileChooserCallback(uris: Array<Uri>?) {
        ZappWebChromeHelper.getInstance().fileChooserCallback(uris)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = activity
        // A detached fragment or any non-OK result resolves a pending file chooser with null and
        // skips both buddy handling and the helper.
        if (activity == null || resultCode != Activity.RESULT_OK) {
            fileChooserCallback(null)
            return
        }
        // 1001 carries buddies picked in a conference and 1002 carries selected sessions. For any
        // result that passes the check above, the helper is called afterwards, including for these
        // two codes.
        if (data != null) {
            when (requestCode) {
                1001 -> {
                    ZappNavigator.parseConfSelectedBuddyInfo(data)?.let {
                        mainUIComponent.sendAppInConf(it)
                    }
                }

                1002 -> {
                    ZappNavigator.parseSelectedBuddies(data)?.let { sessions ->
                        mainUIComponent.onPersonsSelected(sessions)
                    }
                }
            }
        }
        // 文件选择
        ZappWebChromeHelper.getInstance().onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // Returns without using filePathCallback when no activity is attached.
        if (activity == null) return
        ZappWebChromeHelper.getInstance().handleFileChooser(
            this,
            PermissionFactory.create(),
            filePathCallback,
            fileChooserParams
        )
    }

    private fun initViewModel() {
        // The view model is looked up per app instance, so conference and non-conference screens
        // get separate instances.
        zappCallBackViewModel = ZappCallBackViewModel.getInstance(zappAppInst)
    }

    override fun onResume() {
        super.onResume()
        mainUIComponent.onResume()
    }

    override fun onPause() {
        super.onPause()
        mainUIComponent.onPause()
    }

    override fun onStart() {
        super.onStart()
        mainUIComponent.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits for the view because ZappSceneProvider looks up its target from the view.
        bindSceneSwitchedListener(view)
    }


    override fun onStop() {
        super.onStop()
        mainUIComponent.onStop()
    }

    private fun disableFinishActivityByGesture() {
        val fragmentActivity = requireActivity()
        // Only ZMActivity hosts can turn off gesture finishing, and other activities are left
        // unchanged.
        if (fragmentActivity is ZMActivity) (fragmentActivity as ZMActivity).disableFinishActivityByGesture(
            true
        )
    }

    private fun initActionSheetComponent() {
        actionSheetComponent.initialize()
    }

    private fun inflaterTitleBar() {
        val configuration =
            if (zappAppInst == ZappAppInst.CONF_INST) {
                ZappTitleBarConfig.createForConf()
            } else {
                // If IMainService is not found, fromSettings stays false, even when the host is a
                // SimpleActivity.
                var fromSettings = false
                val mainService =
                    ServiceLocator.getInstance().getService(IMainService::class.java)
                if (mainService != null) {
                    // For example, when hosted in a SimpleActivity and the service reports false
                    // for "Apps", the result is still true.
                    fromSettings =
                        mainService.queryIsLaunchFromSettingsByKey("Apps") || activity is SimpleActivity
                }
                ZappTitleBarConfig.create(fromSettings)
            }
        // When the layout was not built, the title bar is not attached, and titleBarBottom then
        // depends on the component's unattached state.
        mainUIComponent.layoutView?.let {
            titleBarComponent.attach(it, configuration)
        }
    }

    /**
     * 绑定场景切换监听器
     * */
    private fun bindSceneSwitchedListener(view: View) {
        val startPageInfo = startPageInfo
        // Only the conference instance listens for scene switches.
        if (startPageInfo.appInst() == ZappAppInst.CONF_INST) {
            val constraintLayout = ZappSceneProvider.from(view)
            // The fragment is passed as the owner, so the listener follows the fragment's
            // lifecycle rather than the view's.
            constraintLayout?.observe(this, sceneSwitchedListener)
        }
    }

    override val zappAppInst: ZappAppInst
        get() = startPageInfo.appInst()

    override val titleBarBottom: Int
        get() = titleBarComponent.bottom()

    fun requestTitleFocus() {
        // Posting delays the focus request until after onCreateView returns, which gives the
        // layout a chance to be attached.
        if (ZmAccessibilityUtils.isAccessibilityEnabled(context)) {
            MainThreadRunner.post { requestTitleFocusLambda() }
        }
    }

    private fun requestTitleFocusLambda() {
        // If the layout is not yet attached, no focus is requested and no retry is scheduled.
        mainUIComponent.layoutView?.let {
            val requestFocus =
                if (it.isAttachedToWindow) {
                    it
                } else {
                    null
                }
            requestFocus?.requestFocus(33)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the meeting service is unavailable, granted camera results change nothing.
        val meetingService = ServiceLocator.getInstance().getService(
            IZmMeetingService::class.java
        )
        when (requestCode) {
            REQUEST_CODE_OPEN_VIDEO_PERMISSION -> {
                // The return inside the inline forEachIndexed leaves the whole method on the first
                // granted entry. For example, [CAMERA] with [GRANTED] opens video once, while a
                // denial does nothing.
                permissions.forEachIndexed { index, _ ->
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        meetingService?.openOrCloseVideo(true)
                        return
                    }
                }
            }

            REQUEST_CODE_CLOSE_VIDEO_PERMISSION -> {
                permissions.forEachIndexed { index, _ ->
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        meetingService?.openOrCloseVideo(false)
                        return
                    }
                }
            }

            else -> {
                // Any other request code is passed to the web chrome helper, which handles the
                // permissions that file choosing needs.
                ZappWebChromeHelper.getInstance().onRequestPermissionsResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }
}
