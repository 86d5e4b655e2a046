package sdk

import android.util.Log

/** The native library loader's log. */
class ContentBinding {
    companion object {
        @JvmStatic
        fun log(format: String, args: Array<Any?>) {
            // A format that does not match args throws IllegalFormatException from here.
            Log.d("ContentBinding", String.format(format, *args))
        }
    }
}
