package us.zoom.proguard

/** Null-safe checks on the chat's values. */
object ObjectUtils {
    @JvmStatic
    fun isEmptyOrNull(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    /**
     * Two nulls count as the same here, unlike isSameJid, where null never matches.
     */
    @JvmStatic
    fun isSameString(a: String?, b: String?): Boolean = a == b

    /** JIDs name the same account whatever their letters' case. */
    @JvmStatic
    fun isSameJid(a: String?, b: String?): Boolean = a != null && a.equals(b, ignoreCase = true)

    /**
     * Whitespace-only text also counts as blank, unlike isEmpty.
     */
    @JvmStatic
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun safeString(s: String?): String = s ?: ""

    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean = a == b
}
