package us.zoom.proguard

/** String joining without a separator. */
object StringConcatUtils {
    /**
     * Null parts add nothing: concat("a", null, "b") is "ab".
     */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
}
