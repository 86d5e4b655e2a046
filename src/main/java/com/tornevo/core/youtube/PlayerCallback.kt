package com.tornevo.core.youtube

/** Told of the YouTube player's current second. */
fun interface PlayerCallback {
    /**
     * The position comes in seconds and may be fractional, such as 12.5.
     */
    fun update(second: Float)
}
