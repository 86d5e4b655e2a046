package us.zoom.proguard

import com.belrozo.videobox.mainboard.Mainboard

/** The meeting's business scenes, as the scene container hands them out, and their implementations. */
interface ZmMainBoardScene

/**
 * Marker interfaces with no members of their own, so callers tell the scenes apart by type alone.
 */
interface ZmMeetingCommonScene

interface ZmAudioScene

interface ZmVideoScene

interface ZmSendShareScene

interface ZmViewShareScene

interface ZmJoinMeetingConfirmScene

interface ZmClosedCaptionScene

interface ZmRecordScene

interface ZmChatScene

/**
 * Only keeps the mainboard it was built with; the scene adds no behaviour of its own.
 */
class ZmMainBoardSceneImpl(private val mainboard: Mainboard) : ZmMainBoardScene

class ZmMeetingCommonSceneImpl : ZmMeetingCommonScene

class ZmAudioSceneImpl : ZmAudioScene

class ZmVideoSceneImpl : ZmVideoScene

class ZmSendShareSceneImpl : ZmSendShareScene

class ZmViewShareSceneImpl : ZmViewShareScene

class ZmJoinMeetingConfirmSceneImpl : ZmJoinMeetingConfirmScene

/**
 * Only keeps the helper it was built with.
 */
class ZmClosedCaptionSceneImpl(private val meetingInstHelper: ZmMeetingInstHelper) : ZmClosedCaptionScene

class ZmRecordSceneImpl : ZmRecordScene

class ZmChatSceneImpl : ZmChatScene

/** Helper of the running meeting instance. */
class ZmMeetingInstHelper
