package com.belrozo.videobox.push

import android.content.Context
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy
import com.google.firebase.messaging.RemoteMessage

/** A group of push strategies: it handles a push with each of its strategies whose tag the data holds. */
open class ZMPushStrategyGroup(private vararg val strategies: ZMPushBaseStrategy) {

    /**
     * The list is rebuilt on each read.
     */
    val serverPushTagList: List<String>
        get() = strategies.map { it.serverPushTag }

    /**
     * Every strategy whose tag is a key in the data runs, in the order given, so one push may run
     * several strategies.
     */
    fun handlePush(context: Context, data: Map<String, String>, remoteMessage: RemoteMessage) {
        for (strategy in strategies) {
            if (data.containsKey(strategy.serverPushTag)) {
                strategy.execute(context, data, remoteMessage)
            }
        }
    }
}
