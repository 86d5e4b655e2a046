package us.zoom.proguard

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType

/** A native message's kind in one conference instance. */
data class NativeMessageKey(val confInstType: Int, val type: ZmConfNativeMsgType)

/** A message of the conference's native side with its value, posted on [EventBus]. */
data class NativeMessage<T>(val key: NativeMessageKey, val value: T)

/** Where the conference's native messages are posted; readers collect [messages]. */
object NativeMessageBus {
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<NativeMessage<*>>(extraBufferCapacity = 64)

    fun post(message: NativeMessage<*>) {
        // Never suspends: with no collector the message is lost, and with 64 already buffered it
        // is dropped.
        messages.tryEmit(message)
    }
}
