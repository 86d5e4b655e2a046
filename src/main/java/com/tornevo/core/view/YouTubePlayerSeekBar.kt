package com.tornevo.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** The YouTube player's seek bar. */
class YouTubePlayerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {
    companion object {
        /** The update the bar scheduled: it draws itself again with its current progress. */
        @JvmStatic
        fun runScheduledUpdate(bar: YouTubePlayerSeekBar) {
            // This only schedules a redraw for the next frame, and must be called on the main
            // thread.
            bar.invalidate()
        }
    }
}
