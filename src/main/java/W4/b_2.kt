package W4

import org.json.JSONArray

/**
 * An instrument report: file name a, type b, feature names c, app version d, reason e, call stack f
 * and timestamp g (seconds).
 */
class b_2 {
    @JvmField var a: String? = null
    @JvmField var b: W4.a? = null
    @JvmField var c: JSONArray? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: Long? = null
}
