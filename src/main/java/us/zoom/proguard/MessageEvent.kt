package us.zoom.proguard

/** What a message event carries. */
open class EventPayload

/** An event a message view sends its list. */
open class MessageEvent<T : EventPayload>(val payload: T)
