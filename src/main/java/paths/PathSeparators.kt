package paths

import bytes.ByteString

object PathSeparators {
    @JvmField
    val SLASH = ByteString.of("/")

    /**
     * A single backslash character; the Kotlin literal has to escape it.
     */
    @JvmField
    val BACKSLASH = ByteString.of("\\")
}
