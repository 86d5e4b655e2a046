package controller

import android.content.res.Resources

/**
 * My audio and video in the meeting as the PiP window shows them, and the screen's orientation.
 */
class PipState(var audioOn: Boolean = false, var videoOn: Boolean = false) {
    fun isAudioOn(): Boolean = audioOn

    fun isVideoOn(): Boolean = videoOn

    fun getScreenOrientation(): Int = Resources.getSystem().configuration.orientation
}
