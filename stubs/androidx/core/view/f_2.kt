package androidx.core.view

import android.net.Uri
import android.os.Bundle

/** Stand-in for AndroidX's private ContentInfoCompat builder interface. */
interface f_2 {
    fun a(uri: Uri)

    fun c(value: Int)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}
