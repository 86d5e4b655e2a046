package W4

import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONObject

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

    /** A report is worth sending when it says when it happened and what: features or a call stack. */
    fun isValid(): Boolean = g != null && (if (b == W4.a.Analysis) c != null else f != null)

    /** Writes the report to its file in the SDK's report folder. */
    fun save() {
        // A report that is not valid gets no file; a is passed on as the file name.
        if (isValid()) InstrumentUtility.writeFile(a, toString())
    }

    /** The report as the JSON that its file holds and that is sent. */
    override fun toString(): String {
        val json = JSONObject()
        // A null timestamp would remove the key, but save writes only once g is set.
        json.put("timestamp", g)
        json.putOpt("app_version", d)
        json.putOpt("reason", e)
        json.putOpt("callstack", f)
        json.putOpt("feature_names", c)
        // The type goes as the enum name, for example "CrashReport"; the putOpt calls above leave
        // null fields out.
        json.put("type", b?.name)
        return json.toString()
    }
}
