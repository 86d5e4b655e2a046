package us.zoom.proguard

/** Null-safe checks on the chat's values. */
object ObjectUtils {
    @JvmStatic
    fun isEmptyOrNull(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isSameString(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b
}
