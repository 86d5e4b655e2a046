/*
 * Lists 62 platform-side messages: 29 QUERY_ names (ordinals 0 to 28) followed by ACTION_ names
 * (ordinals 29 to 61). nameOf maps an ordinal back to its name, so the order of this list fixes
 * what each number means. A constant added anywhere except the end shifts the ordinals of every
 * constant after it.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

enum class IZmPTAwareMessage {
    QUERY_IS_SIGNED_IN,
    QUERY_IS_CAN_CHAT_BUDDY,
    QUERY_IS_SIMULIVE_HOST,
    QUERY_IS_AUTO_CONNECTED,
    QUERY_IS_AUTHENTICATING,
    QUERY_IS_TAIWAN_ZH,// 当前语言是不是台湾中文
    QUERY_IS_BLUR_SNAPSHOT_ENABLED,
    QUERY_IS_PAIRED_ZR,
    QUERY_IS_SUPPORT_OPEN_APPS,// 是否支持OpenApps
    QUERY_IS_SUPPORT_OPEN_APPS_IN_MEETING,// 现在是否在会中的open Apps流程中
    QUERY_IS_SUPPORT_HANDOFF_MEETING_TO_ZR,
    QUERY_IS_WEB_ALLOW_SHOW_PAIR_ZR_BUTTON,//是否允许显示ZR的投屏按钮
    QUERY_IS_PAIRED_WITH_OLD_FLOW,
    QUERY_IS_ZOOM_PHONE_SUPPORTED,
    QUERY_IS_IN_FRONT,
    QUERY_IS_ALLOW_DISABLE_PHONE_AUDIO,
    QUERY_CAN_SHOW_CONNECT_TO_DEVICE,//是否允许显示入口按钮
    QUERY_CAN_CONTROL_ZR_MEETING,
    QUERY_HAS_ACTIVE_PHONE_CALL,
    QUERY_GET_LOCAL_PICTURE_PATH,
    QUERY_GET_FAVORITE_LIST_WITH_FILTER,
    QUERY_GET_URL_BY_TYPE,
    QUERY_GET_ZR_MEETING_NUMBER,
    QUERY_GET_ZR_NAME,
    QUERY_GET_PT_LOGIN_TYPE,
    QUERY_GET_PAIRED_SHAREING_KEY,
    QUERY_SHOULD_USE_CNN_FOR_MEETING,
    QUERY_INVITE_BUDDIES_TO_MEETING,
    QUERY_SYNC_MEETING_CHAT_OPTION,

    /**
     * This is ordinal 29, the first ACTION_ constant.
     */
    ACTION_SEND_DECLINE_MSG,
    ACTION_UPDATE_CAR_CONNECT_STATE,
    ACTION_DISABLE_PHONE_AUDIO,//禁用手机音频
    ACTION_OPEN_ZOOM_APP_ON_ZR,
    ACTION_TRACKING_CLIENT_INTRACT,

    /**
     * This is ordinal 34. Ordinals continue without gaps across blank lines and comment lines.
     */
    ACTION_SHOW_UPDATE,
    ACTION_RELOAD_ALL_BUDDY_ITEMS,
    ACTION_CALL_OUT_ROOM_SYSTEM,
    ACTION_BO_STATUS_CHANGE_START,
    ACTION_BO_STATUS_CHANGE_COMPLETE,
    ACTION_SHOW_RATE,
    ACTION_MEETING_UI_MOVE_TO_FRONT,
    ACTION_MEETING_UI_MOVE_TO_BACKGROUND,
    ACTION_MEETING_READY,
    ACTION_STOP_PRESENT_TO_ROOM,
    ACTION_SET_CHECK_SWITCH_CALL,
    ACTION_BACK_TO_PHONE_CALL,
    ACTION_EVENT_TRACK,
    ACTION_END_MEETING_EVENT_TRACK,
    ACTION_BEFORE_MEETING_KILL_HIMSELF_PROCESS,
    ACTION_SHOW_JOIN_ERROR,
    ACTION_SHOW_JOIN_ERROR_FULL,
    ACTION_SHOW_JOIN_ERROR_NETWORK,
    ACTION_MOVE_MEETING,
    ACTION_CLEAR_PAIRED_ZR_INFO,
    ACTION_PANELIST_JOIN_ERROR,
    ACTION_E2E_JOIN_POLICY,
    ACTION_ATTENDEE_JOIN_ERROR,
    ACTION_JUMP_TO_BROWSER,
    //检查应用商店是否需要引导升级
    ACTION_CHECK_MARKET_PROMPT,
    /**
     * This is ordinal 59, right after ACTION_CHECK_MARKET_PROMPT at ordinal 58.
     */
    ACTION_BEFORE_ZCLIPS_KILL_HIMSELF_PROCESS,
    ACTION_REFRESH_ZCLIPS_LIBRARY,
    ACTION_ZCLIPS_RECORDING_SUCCESS,
    /**
     * The semicolon on its own line ends the constant list so the companion object can follow. The
     * trailing comma before it is allowed.
     */
    ;

    companion object {
        /**
         * For example, nameOf(0) returns QUERY_IS_SIGNED_IN and nameOf(61) returns
         * ACTION_ZCLIPS_RECORDING_SUCCESS. nameOf(62) and nameOf(-1) both return the error text.
         */
        fun nameOf(ordinal: Int): String {
            val list = values()
            if (ordinal !in 0 until list.size) {
                return "Error! Invalid Ordinal"
            }
            return list[ordinal].name
        }
    }
}
