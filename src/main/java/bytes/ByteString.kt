package bytes

import okio.ByteString.Companion.encodeUtf8

/** Immutable bytes, as the path helpers split them. */
class ByteString(@JvmField val data: okio.ByteString) {
    /**
     * Counts bytes, not characters: "é" has size 2.
     */
    fun size(): Int = data.size

    fun utf8(): String = data.utf8()

    companion object {
        @JvmField
        val EMPTY = ByteString(okio.ByteString.EMPTY)

        @JvmStatic
        fun of(text: String): ByteString = ByteString(text.encodeUtf8())

        @JvmStatic
        fun lastIndexOf(bytes: ByteString, other: ByteString): Int = bytes.data.lastIndexOf(other.data)

        /** Bit 2 of defaults set means "to the end", whatever end says. */
        @JvmStatic
        fun substring(bytes: ByteString, begin: Int, end: Int, defaults: Int): ByteString =
            ByteString(bytes.data.substring(begin, if (defaults and 2 != 0) bytes.size() else end))
    }
}
