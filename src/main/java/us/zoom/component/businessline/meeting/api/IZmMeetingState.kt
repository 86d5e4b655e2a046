package us.zoom.component.businessline.meeting.api

/**
 * 定义 Meeting 业务的状态
 */
enum class IZmMeetingState {

    // 原始状态
    Idle,
    // 准备中
    Preparing,
    // 准备完成
    Prepared,
    // Meeting Room 状态
    Ready,
    // 退出会议中
    Leaving,
    // 退出会议完成
    Leaved;

    companion object {
        /**
         * Returns the entry's name for a known ordinal; an out-of-range ordinal yields a fixed
         * error text instead of throwing.
         */
        fun nameOf(ordinal: Int): String {
            return entries.find {
                it.ordinal == ordinal
            }?.name ?: "Error! Invalid Ordinal"
        }
    }
}
