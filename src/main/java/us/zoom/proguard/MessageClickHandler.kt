package us.zoom.proguard

/** Handles the taps on a message list's messages. */
interface MessageClickHandler
