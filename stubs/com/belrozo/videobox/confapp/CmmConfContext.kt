/*
 * Stand-in for the meeting SDK native core's conference context (the meeting's settings as the
 * meeting server sets them): the native core cannot be had, so they are plain values, all off.
 */
package com.belrozo.videobox.confapp

class CmmConfContext {
    var isAutoSwitchToNewestShareEnabled: Boolean = false
    var isImmersiveModeEnabled: Boolean = false
    var isProctoringModeStarted: Boolean = false
    var isWhiteboardBlocked: Boolean = false
    var currentConfInstType: Int = 1
}
