package hex

/** Hexadecimal digits. */
object HexDigits {
    /** The value of one hex digit, either case. */
    @JvmStatic
    fun decodeDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
