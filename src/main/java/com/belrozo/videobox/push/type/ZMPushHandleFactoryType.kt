package com.belrozo.videobox.push.type

import com.belrozo.videobox.push.ZMPushChatStrategyGroup
import com.belrozo.videobox.push.ZMPushStrategyGroup
import com.belrozo.videobox.push.strategy.ZMPushMeetingStrategy
import com.belrozo.videobox.push.strategy.ZMPushNewFaxStrategy

/** The push handler groups that PushMessageDispatcher offers each incoming push to. */
enum class ZMPushHandleFactoryType(val strategyGroup: ZMPushStrategyGroup) {
    /**
     * CHAT is built with no strategies, so none of its pushes run anything.
     */
    CHAT(ZMPushChatStrategyGroup()),
    PBX(ZMPushStrategyGroup(ZMPushNewFaxStrategy())),
    MEETING(ZMPushStrategyGroup(ZMPushMeetingStrategy()))
}
