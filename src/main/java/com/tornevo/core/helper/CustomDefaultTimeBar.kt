package com.tornevo.core.helper

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/** The players' time bar. */
class CustomDefaultTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DefaultTimeBar(context, attrs) {
    companion object {
        /** The update the bar scheduled: it draws itself again with its current position. */
        @JvmStatic
        fun runScheduledUpdate(bar: CustomDefaultTimeBar) {
            // This only asks for a redraw on a later frame. Call it on the UI thread, as
            // invalidate requires.
            bar.invalidate()
        }
    }
}
