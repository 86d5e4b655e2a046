/*
 * Holds one lazily created instance of each meeting scene, plus a Mainboard and a
 * ZmMeetingInstHelper, all exposed as read-only properties. Each object is built the first time
 * its property is read and then reused for this container. Two scenes depend on other entries: the
 * main-board scene reads mainboard and the closed-caption scene reads meetingInstHelper. Touching
 * either scene first builds its dependency as well. Kotlin's default lazy is synchronized, so
 * concurrent first reads still produce one instance per container.
 */
package us.zoom.biz_wrraper.di

import com.belrozo.videobox.mainboard.Mainboard

import us.zoom.proguard.ZmAudioScene
import us.zoom.proguard.ZmAudioSceneImpl
import us.zoom.proguard.ZmChatScene
import us.zoom.proguard.ZmChatSceneImpl
import us.zoom.proguard.ZmClosedCaptionScene
import us.zoom.proguard.ZmClosedCaptionSceneImpl
import us.zoom.proguard.ZmJoinMeetingConfirmScene
import us.zoom.proguard.ZmJoinMeetingConfirmSceneImpl
import us.zoom.proguard.ZmMainBoardScene
import us.zoom.proguard.ZmMainBoardSceneImpl
import us.zoom.proguard.ZmMeetingCommonScene
import us.zoom.proguard.ZmMeetingCommonSceneImpl
import us.zoom.proguard.ZmMeetingInstHelper
import us.zoom.proguard.ZmRecordScene
import us.zoom.proguard.ZmRecordSceneImpl
import us.zoom.proguard.ZmSendShareScene
import us.zoom.proguard.ZmSendShareSceneImpl
import us.zoom.proguard.ZmVideoScene
import us.zoom.proguard.ZmVideoSceneImpl
import us.zoom.proguard.ZmViewShareScene
import us.zoom.proguard.ZmViewShareSceneImpl

class ZmBizMgrDIContainer {

    private val mainboardLazy = lazy { Mainboard() }
    /**
     * Going through the mainboard property means this scene and any caller of mainboard get the
     * same Mainboard, whichever is read first.
     */
    private val mainBoardSceneLazy = lazy { ZmMainBoardSceneImpl(mainboard) }
    private val meetingCommonSceneLazy = lazy { ZmMeetingCommonSceneImpl() }
    private val audioSceneLazy = lazy { ZmAudioSceneImpl() }
    private val videoSceneLazy = lazy { ZmVideoSceneImpl() }
    private val sendShareSceneLazy = lazy { ZmSendShareSceneImpl() }
    private val viewShareSceneLazy = lazy { ZmViewShareSceneImpl() }
    private val joinMeetingConfirmSceneLazy = lazy { ZmJoinMeetingConfirmSceneImpl() }
    private val meetingInstHelperLazy = lazy { ZmMeetingInstHelper() }
    /**
     * The helper comes from the shared lazy, so the caption scene and the meetingInstHelper
     * property hold one object.
     */
    private val closedCaptionSceneLazy = lazy { ZmClosedCaptionSceneImpl(meetingInstHelper) }
    private val recordSceneLazy = lazy { ZmRecordSceneImpl() }
    private val chatSceneLazy = lazy { ZmChatSceneImpl() }

    val closedCaptionScene: ZmClosedCaptionScene
        get() = closedCaptionSceneLazy.value

    val mainBoardScene: ZmMainBoardScene
        get() = mainBoardSceneLazy.value

    val meetingCommonScene: ZmMeetingCommonScene
        get() = meetingCommonSceneLazy.value

    val audioScene: ZmAudioScene
        get() = audioSceneLazy.value

    val chatScene: ZmChatScene
        get() = chatSceneLazy.value

    val joinMeetingConfirmScene: ZmJoinMeetingConfirmScene
        get() = joinMeetingConfirmSceneLazy.value

    /**
     * The same instance is passed into ZmClosedCaptionSceneImpl, so reads here see the helper that
     * scene uses.
     */
    val meetingInstHelper: ZmMeetingInstHelper
        get() = meetingInstHelperLazy.value

    val recordScene: ZmRecordScene
        get() = recordSceneLazy.value

    val sendShareScene: ZmSendShareScene
        get() = sendShareSceneLazy.value

    val videoScene: ZmVideoScene
        get() = videoSceneLazy.value

    val viewShareScene: ZmViewShareScene
        get() = viewShareSceneLazy.value

    /**
     * The same instance is given to ZmMainBoardSceneImpl.
     */
    val mainboard: Mainboard
        get() = mainboardLazy.value
}
