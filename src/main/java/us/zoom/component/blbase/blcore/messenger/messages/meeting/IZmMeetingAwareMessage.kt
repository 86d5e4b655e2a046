/*
 * Lists 39 meeting-side messages as enum constants, with the QUERY_ names declared before the
 * ACTION_ names. nameOf turns an int ordinal back into a constant name. Ordinals follow
 * declaration order, so inserting, removing or reordering a constant changes the name that every
 * later number maps to.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

enum class IZmMeetingAwareMessage {

    QUERY_IS_IN_FRONT,
    QUERY_IS_DIRECT_SHARE,
    QUERY_IS_SHARING,
    QUERY_IS_SUPPORT_HANDOFF_MEETING_TO_ZR,
    QUERY_GET_MEETING_NUMBER,

    //是否是当前会议的主企
    QUERY_AM_I_MEETING_HOST,

    //是否是公对公会议
    QUERY_IS_IN_COMPANION_MODE,

    QUERY_GET_MY_NODE_ID,

    //获取MIC
    ACTION_GET_MEETING_MIC,

    /**
     * This is ordinal 9; ACTION_GET_MEETING_MIC just above it is ordinal 8.
     */
    ACTION_ALERT_WHEN_AVAILABLE,

    ACTION_DISABLE_MEETING_AUDIO,

    ACTION_MUTE_UNMUTE_AUDIO_TONE,

    ACTION_PUSH_BOOKMARK_LIST,

    ACTION_LOG_IN_TO_JOIN_MEETING,

    ACTION_PT_MOVE_TO_FRONT,

    ACTION_PT_MOVE_TO_BACKGROUND,

    ACTION_LEAVE_CURRENT_MEETING,

    ACTION_ROOM_CALL_EVENT,
    ACTION_INCOMING_CALL_CANCELED,
    ACTION_SIP_CALL_EVENT,

    ACTION_DISPATCH_PT_LOGIN_RESULT_EVENT,

    ACTION_SINK_IM_LOCAL_STATUS_CHANGED,
    ACTION_SINK_IM_RECEIVED,
    ACTION_SINK_IM_BUDDY_PRESENCE,
    ACTION_SINK_IM_BUDDY_PIC,
    ACTION_SINK_IM_BUDDY_SORT,

    ACTION_SINK_PTAPP_CUSTOM_EVENT,
    ACTION_SINK_PT_PRESENT_TO_ROOM_EVENT,
    ACTION_SINK_PT_COMMON_EVENT,
    ACTION_SINK_PT_APP_EVENT,

    ACTION_SINK_MOVE_MEETING_EVENT,
    ACTION_SINK_PT_RECREATE,
    ACTION_PT_PROCESS_MOVE_TO_BACKGROUND,
    ACTION_PT_PROCESS_MOVE_TO_FRONT,

    //公对公会议，作为主持人，结束会议（已转移主持人）
    ACTION_PT_ASSIGN_HOST_AND_LEAVE,
    ACTION_SINK_ZR_STATE_CHANGE_EVENT,
    ACTION_UPDATE_LOGIN_VALUE_TO_CONF,

    ACTION_SINK_DISPLAY_DIALOG_EVENT,

    //公对公会议，离开会议
    ACTION_LEAVE_COMPANION_MODE;

    companion object {
        /**
         * Valid ordinals run from 0 to 38. A negative or larger value returns the fixed error text
         * instead of throwing. values() copies the array on each call.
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
