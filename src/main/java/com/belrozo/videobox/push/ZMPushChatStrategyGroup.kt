package com.belrozo.videobox.push

import android.content.Context
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy
import com.google.firebase.messaging.RemoteMessage

/** The chat pushes; it also takes every push that no group's tag matched. */
class ZMPushChatStrategyGroup(private vararg val chatStrategies: ZMPushBaseStrategy) : ZMPushStrategyGroup(*chatStrategies) {

    /**
     * Unlike handlePush, this runs every chat strategy without checking its tag, so it handles
     * pushes that no tag matched.
     */
    fun handleChatDefaultPush(context: Context, data: Map<String, String>, remoteMessage: RemoteMessage) {
        for (strategy in chatStrategies) {
            strategy.execute(context, data, remoteMessage)
        }
    }
}
