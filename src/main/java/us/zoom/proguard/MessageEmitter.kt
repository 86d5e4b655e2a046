package us.zoom.proguard

/** Holds the request being sent and puts the message out. */
interface MessageEmitter {
    fun currentRequest(): MessageSendRequest

    fun updateRequest(request: MessageSendRequest)

    fun emit(buzz: Buzz): MessageSendResult
}
