package codec

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Kind 1 installs a native library from the APK; encode makes a multipart boundary. */
class Encoder(@JvmField val kind: Int) {
    companion object {
        /**
         * UTF-8 bytes of text; an empty string gives an empty ByteString.
         */
        @JvmStatic
        fun encode(text: String): ByteString = text.encodeUtf8()
    }
}
