/*
 * Builds and holds the meeting component's shared services and page controllers, each created on
 * first read through a Kotlin lazy delegate and then reused for the life of this container. The
 * lazy blocks reach each other by reading other properties, so reading one member can build a
 * chain: tipPageCtrl builds lifecycleMgr, which builds mainScope and eventBus. Every lazy here
 * uses the default synchronized mode, so two threads reading a member for the first time still get
 * a single shared instance. context and meetingConfig are not stored; each read goes back to
 * MeetingComponents or AppContextHolder.
 */
package us.zoom.component.businessline.meeting.di

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.SceneController
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.Utils
import us.zoom.proguard.ZmMeetingBlankPageController
import us.zoom.proguard.IZmMeetingStatusQuerier
import us.zoom.proguard.ZmMeetingInstInfo
import us.zoom.proguard.ZmMeetingAslPageController
import us.zoom.proguard.ZmMeetingScenePageController
import us.zoom.proguard.ZmMeetingGalleryPageController
import us.zoom.proguard.ZmMeetingControlPageController
import us.zoom.proguard.ZmMeetingStatusQuerier
import us.zoom.proguard.IZmMeetingCtrl
import us.zoom.proguard.IZmMeetingEventBus
import us.zoom.proguard.IZmMeetingLifecycleMgr
import us.zoom.proguard.ZmMeetingAlertPageController
import us.zoom.proguard.ZmMeetingPopupPageController
import us.zoom.proguard.ZmMeetingDriverPageController

/**
 * The constructor takes nothing and creates nothing, so making a container is cheap; cost moves to
 * the first read of each property.
 */
class ZmMeetingDIContainer() {

    companion object {
        private const val TAG: String = "ZmMeetingDIContainer"
    }

    /*********************************************************************************************
     * ZmContainer相关属性
     *********************************************************************************************/
    /**
     * Context-Context
     */
    val context: Context
        get() = MeetingComponents.context
    /*********************************************************************************************
     * ZmMeetingComponent相关属性
     *********************************************************************************************/
    //===【App】================================================================================
    /**
     * 配置-Config
     */
    val meetingConfig: Utils
        get()  = AppContextHolder.appConfig
    //===【Core】===============================================================================
    /**
     * 作用于ui的协程-MainScope
     */
    val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * 事件总线-EventBus
     */
    private val eventBusLazy : Lazy<IZmMeetingEventBus> = lazy { ZmMeetingEventBus() }
    /**
     * The explicit Lazy type means callers see only the IZmMeetingEventBus interface. Every page
     * controller except blankPageCtrl receives this one instance, which lets them share events.
     */
    val eventBus by eventBusLazy

    /**
     * 生命周期-LifecycleMgr
     */
    private val lifecycleMgrLazy : Lazy<IZmMeetingLifecycleMgr> = lazy {
        // Built from context, mainScope and eventBus, so first reading lifecycleMgr also creates
        // the scope and the bus if they do not exist yet; it shares mainScope with meetingCtrl.
        ZmMeetingLifecycleMgr(
            context,
            mainScope,
            eventBus
        )
    }
    val lifecycleMgr by lifecycleMgrLazy

    /**
     * 管理-Ctrl
     */
    private val meetingCtrlLazy : Lazy<IZmMeetingCtrl> = lazy {
        // meetingConfig and the AppContextHolder values are read once, when this block first runs.
        // If appConfig later returns a different object, that object is not passed to this
        // controller.
        ZmMeetingCtrl(
            context,
            mainScope,
            AppContextHolder.appContextBinder,
            AppContextHolder.appInterface,
            meetingConfig
        )
    }
    val meetingCtrl by meetingCtrlLazy

    /**
     * 状态查询-StatusQuerier
     */
    private val statusQuerierLazy : Lazy<IZmMeetingStatusQuerier> = lazy { ZmMeetingStatusQuerier() }
    /**
     * Takes no dependencies, so it can be created in any order relative to the other members.
     */
    val statusQuerier by statusQuerierLazy

    /**
     * 业务信息提供-InstInfo
     */
    private val instInfoLazy : Lazy<ZmMeetingInstInfo> = lazy{ ZmMeetingInstInfo() }
    val instInfo by instInfoLazy

    //===【UI.页面管理】=================================================================
    /**
     * Root页面管理
     */
    private val rootPageCtrlLazy : Lazy<ZmMeetingRootPageController> = lazy {
        // context is fetched from MeetingComponents at this moment, and the controller keeps
        // whatever that returned on its first read.
        ZmMeetingRootPageController(
            eventBus,
            context
        )
    }
    val rootPageCtrl by rootPageCtrlLazy

    /**
     * Control页面管理
     */
    private val controlPageCtrlLazy : Lazy<ZmMeetingControlPageController> = lazy {
        ZmMeetingControlPageController(
            eventBus,
            context
        )
    }
    val controlPageCtrl by controlPageCtrlLazy

    /**
     * Tip管理
     */
    private val tipPageCtrlLazy : Lazy<ZmMeetingTipPageController> = lazy {
        // The only page controller that needs lifecycleMgr, so reading it first also creates
        // lifecycleMgr, mainScope and eventBus.
        ZmMeetingTipPageController(
            lifecycleMgr,
            eventBus,
            context
        )
    }
    val tipPageCtrl by tipPageCtrlLazy

    /**
     * Popup页面管理
     */
    private val popupPageCtrlLazy : Lazy<ZmMeetingPopupPageController> = lazy {
        ZmMeetingPopupPageController(
            eventBus,
            context
        )
    }
    val popupPageCtrl by popupPageCtrlLazy

    /**
     * Alert管理
     */
    private val alertPageCtrlLazy : Lazy<ZmMeetingAlertPageController> = lazy {
        ZmMeetingAlertPageController(
            eventBus,
            context
        )
    }
    val alertPageCtrl by alertPageCtrlLazy

    /**
     * Blank页管理
     */
    private val blankPageCtrlLazy : Lazy<ZmMeetingBlankPageController> = lazy {
        // The only page controller built without eventBus, so reading it does not create the bus.
        ZmMeetingBlankPageController(
            context
        )
    }
    val blankPageCtrl by blankPageCtrlLazy

    /**
     * 会中页管理
     */
    private val meetingScenePageCtrlLazy : Lazy<ZmMeetingScenePageController> = lazy {
        ZmMeetingScenePageController(
            eventBus,
            context
        )
    }
    val meetingScenePageCtrl by meetingScenePageCtrlLazy

    /**
     * 驾驶页管理
     */
    private val driverPageCtrlLazy : Lazy<ZmMeetingDriverPageController> = lazy {
        ZmMeetingDriverPageController(
            eventBus,
            context
        )
    }
    val driverPageCtrl by driverPageCtrlLazy

    /**
     * 主要业务页管理
     */
    private val primaryPageCtrlLazy : Lazy<SceneController> = lazy {
        // Typed as SceneController rather than a meeting-specific class, but wired the same way as
        // its neighbours, with eventBus and context.
        SceneController(
            eventBus,
            context
        )
    }
    val primaryPageCtrl by primaryPageCtrlLazy

    /**
     * 手语页管理
     */
    private val aslPageCtrlLazy : Lazy<ZmMeetingAslPageController> = lazy {
        ZmMeetingAslPageController(
            eventBus,
            context
        )
    }
    val aslPageCtrl by aslPageCtrlLazy

    /**
     * 画廊页管理
     */
    private val galleryPageCtrlLazy : Lazy<ZmMeetingGalleryPageController> = lazy {
        ZmMeetingGalleryPageController(
            eventBus,
            context
        )
    }
    val galleryPageCtrl by galleryPageCtrlLazy

}
