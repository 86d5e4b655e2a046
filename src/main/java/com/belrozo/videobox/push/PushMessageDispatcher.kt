/*
 * Routes an incoming push message to strategy groups. It matches the keys of the message data
 * against each factory type's server push tags. A nested object holds the single dispatcher
 * instance, so the constructor is private. Messages that match no tag fall back to the chat group.
 */
package com.belrozo.videobox.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.push.type.ZMPushHandleFactoryType
import us.zoom.proguard.ObjectUtils

class PushMessageDispatcher private constructor() {

    companion object {
        @JvmStatic
        val instance = Singleton.instance
    }

    object Singleton {
        val instance = PushMessageDispatcher()
    }

    fun dispatch(
        context: Context,
        data: Map<String, String>,
        remoteMessage: RemoteMessage
    ) {
        var isHandled = false
        // Every factory type whose tag list has a key present in data handles the message, so one
        // message can reach several groups. The break only stops scanning the remaining tags of
        // the current type.
        for (factoryType in ZMPushHandleFactoryType.values()) {
            for (tag in factoryType.strategyGroup.serverPushTagList) {
                // Empty tags are skipped so that they can never count as a match.
                if (!ObjectUtils.isEmpty(tag) && data.containsKey(tag)) {
                    factoryType.strategyGroup.handlePush(context, data, remoteMessage)
                    isHandled = true
                    break
                }
            }
        }
        // If no tag matched, the CHAT group handles the message as a default chat push when it is
        // a ZMPushChatStrategyGroup. Otherwise the safe cast yields null and the message goes
        // unhandled.
        if (!isHandled) {
            // default handle chat message
            (ZMPushHandleFactoryType.CHAT.strategyGroup as? ZMPushChatStrategyGroup)
                ?.handleChatDefaultPush(context, data, remoteMessage)
        }
    }

}
