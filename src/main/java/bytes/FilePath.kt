package bytes

/** A file path as bytes. */
class FilePath(@JvmField val bytes: ByteString) {
    /** The drive letter of a Windows path such as "C:" or "C:\x", else null. */
    fun volumeLetter(): Char? {
        val text = bytes.utf8()
        // Any Unicode letter passes and keeps its case, so "c:" gives 'c'.
        return if (text.length >= 2 && text[1] == ':' && text[0].isLetter()) text[0] else null
    }
}
