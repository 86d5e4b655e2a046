package strings

/** Joins message parts. */
object ComposeBoxHelper {
    /**
     * A null value appears as "null": wrapValue(null, "[", "]") gives "[null]".
     */
    @JvmStatic
    fun wrapValue(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun join3(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun join4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}
