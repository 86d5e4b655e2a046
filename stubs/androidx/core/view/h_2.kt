package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

/**
 * Stand-in for AndroidX's private ContentInfoCompat implementation interface: f is the clip, g the
 * platform ContentInfo it wraps.
 */
interface h_2 {
    fun f(): ClipData?

    fun g(): ContentInfo

    fun getSource(): Int

    fun getFlags(): Int
}
