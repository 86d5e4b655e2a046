/*
 * Bundles callback, factory and helper code behind one class whose integer type, fixed at
 * construction, selects the behaviour of onCompleted and toString, while the other instance
 * methods act the same for every type. The companion holds a shared instance, created on first
 * request under a lock. It also holds stateless helpers: an int-to-ConnectionPolicy mapping, a
 * check on a path's last segment, piecewise-linear table interpolation, OkHttp protocol name
 * listing and length-prefixed encoding, and image JSON for a shared photo. The helpers share no
 * state, so they may be called in any order.
 */
package app.core.handler

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.util.SparseIntArray
import binding.IndicatorBinding
import okio.Buffer
import bytes.ByteString
import bytes.FilePath
import cache.DiskStore
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FeatureManager
import common.DialogInterfaces
import common.ListenerHolder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import events.EventSink
import com.bumptech.glide.load.model.stream.UrlLoader
import keys.CacheKey
import lifecycle.StateObserver
import lists.CollectionUtils
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import loader.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import models.DefaultItem
import monitoring.FeatureMonitor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONException
import org.json.JSONObject
import paths.PathRoots
import paths.PathSeparators
import settings.ConnectionPolicy
import com.facebook.share.model.SharePhoto
import startup.Bootstrap
import strings.StringUtils
import tasks.TaskListener
import text.LocaleDelegate
import text.LocaleHolder
import text.LocaleSpec
import tracking.EventTracker
import okhttp3.Protocol
import util.StdlibUtils
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

/**
 * The type field is public and immutable, so code outside can read which branch onCompleted and
 * toString will take.
 */
open class SdkBridge(@JvmField val type: Int) : DialogInterfaces, FeatureManager.Callback, EventSink, TaskListener, LocaleDelegate, Callback<Any?>, ListenerHolder, DiskStore, StateObserver, ModelLoaderFactory {

    /**
     * The no-arg form fixes type to 12 and then constructs a Bootstrap once the primary
     * constructor has run.
     */
    constructor() : this(12) {
        Bootstrap()
    }

    private fun handleFailure(call: Call<Any?>, error: Throwable) {

    }

    private fun handleError(call: Call<Any?>, error: Throwable) {

    }

    private fun handleResponseQuiet(call: Call<Any?>, response: Response<Any?>) {

    }

    private fun handleResponse(call: Call<Any?>, response: Response<Any?>) {

    }

    override fun put(key: CacheKey, writer: IndicatorBinding) {

    }

    override fun accept(value: Any?) {

    }

    override fun onResult(value: Any?) {

    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        // Asks the multi-factory for the loader that turns a GlideUrl into an InputStream and
        // wraps it in a UrlLoader, so the loader built here reuses Glide's registered GlideUrl
        // loader.
        return UrlLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
    }

    override fun parseLanguageTag(languageTag: String): Locale {
        // Locale.forLanguageTag does not throw on an ill-formed tag; it yields the undetermined
        // locale, and that locale is returned as is.
        val locale = Locale.forLanguageTag(languageTag)
        locale.toLanguageTag() == "und"
        return locale
    }

    /**
     * Builds a fresh DefaultItem on every call, so callers never share one.
     */
    override fun create(): Any = DefaultItem()

    /**
     * Every lookup is a cache miss, whatever the key.
     */
    override fun get(key: CacheKey): File? = null

    override fun onEvent(code: Int, payload: Serializable?) {
        // Only codes 6, 7 and 8 are acted on; their payload is cast to Throwable, so a non-null
        // payload of another type throws ClassCastException, while null passes the cast.
        when (code) {
            6, 7, 8 -> {
                val throwable = payload as Throwable?

            }
        }
    }

    fun add(activity: Activity) {

    }

    /**
     * Always reports no support, independent of type.
     */
    override fun isSupported(): Boolean {
        return false
    }

    override fun getCurrent(): LocaleHolder {
        // The list holds exactly one entry, the JVM default locale read at call time, so a later
        // default change shows up on the next call.
        return LocaleHolder(
            StdlibUtils.listOf(
                LocaleSpec(Locale.getDefault())
            )
        )
    }

    override fun onCompleted(enabled: Boolean) {
        // Type 5 only switches EventTracker on and never turns it off on a false result; every
        // other type enables and initializes FeatureMonitor instead.
        when (type) {
            5 -> {
                if (enabled) {
                    EventTracker.enabled = true
                }
            }
            else -> {
                if (enabled) {
                    val wasEnabled = FeatureMonitor.enabled

                    // Skipped once the crash shield has flagged this class
                    if (!CrashShieldHandler.isObjectCrashing(FeatureMonitor::class.java)) {
                        try {
                            // The flag is set before initialize runs, so if initialize throws, the
                            // flag stays true and the throwable goes to the crash shield rather
                            // than to the caller.
                            FeatureMonitor.enabled = true
                            FeatureMonitor.initialize()
                        } catch (e1: Throwable) {
                            CrashShieldHandler.handleThrowable(e1, FeatureMonitor::class.java)
                        }
                    }
                }
            }
        }

    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {

    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

    }


    /**
     * Returns null for every call.
     */
    fun getSparseIndex(): Array<SparseIntArray>? {
        return null
    }

    fun getSparseIndexFor(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageName: String, manager: PackageManager): Array<Signature>? {
        // PackageManager throws NameNotFoundException when no package has the given name; that
        // exception passes to the caller as declared.
        return manager.getPackageInfo(packageName, 64).signatures
    }


    override fun toString(): String {
        // Type 8 reports a fixed name; every other type falls back to the class name and hash from
        // Object.
        return when (type) {
            8 -> "EmptyConsumer"
            else -> {
                super.toString()
            }
        }
    }


    fun getSparseIndexAll(): Array<SparseIntArray>? {
        return null
    }


    /**
     * Synchronized on this bridge, so registrations made through one instance run one at a time;
     * the callback lands in CallbackManagerImpl's static registry keyed by requestCode, not in
     * this object.
     */
    @Synchronized
    fun registerCallback(requestCode: Int, callback: CallbackManagerImpl.Callback) {
        CallbackManagerImpl.registerStaticCallback(requestCode, callback)
    }


    companion object {

        /**
         * Public and writable, so any code can replace or clear it; getInstance creates a new
         * type-0 bridge whenever it finds null.
         */
        @JvmField
        var instance: SdkBridge? = null

        /**
         * The lock on the companion keeps two first callers from each creating an instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): SdkBridge {
            if (instance == null) {
                instance = SdkBridge(0)
            }
            return instance as SdkBridge
        }

        @JvmStatic
        fun toConnectionPolicy(value: Int): ConnectionPolicy {
            // Any value outside -1 to 2, such as 3 or -2, falls back to ALL, the same as 0.
            return when (value) {
                -1 -> ConnectionPolicy.GLOBAL_OFF
                0 -> ConnectionPolicy.ALL
                1 -> ConnectionPolicy.WIFI_ONLY
                2 -> ConnectionPolicy.UNMETERED
                else -> ConnectionPolicy.ALL
            }
        }

        @JvmStatic
        fun requireValid(valid: Boolean) {
            // A false argument always ends in FacebookException with the same fixed message.
            if (!valid) { throw FacebookException("Validation failed") }
        }

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val root = PathRoots.ROOT

            // Reduce the path to its last segment, trying '/' before '\'
            var prefix = path.bytes
            var translationDiff: Int = ByteString.lastIndexOf(
                prefix,
                PathSeparators.SLASH
            )
            // A path with any '/' never looks for '\', so "x\y/z.class" splits at the slash and
            // keeps "z.class".
            if (translationDiff == -1) { translationDiff = ByteString.lastIndexOf(prefix, PathSeparators.BACKSLASH) }
            if (translationDiff != -1) {
                prefix = ByteString.substring(prefix, translationDiff + 1, 0, 2)
            }
            else if (path.volumeLetter() != null && prefix.size() == 2) {
                prefix = ByteString.EMPTY
            }

            // True unless the reduced last segment ends in ".class"; an empty segment gives true.
            return !StringUtils.endsWith(prefix.utf8(), ".class", true)

        }

        @JvmStatic
        fun interpolate(value: Float, sourceTable: FloatArray, targetTable: FloatArray): Float {
            // Maps the magnitude of value through the two tables and puts the sign back;
            // sourceTable must be sorted ascending for the binary search, and targetTable must be
            // at least as long.
            val absolute = Math.abs(value)
            val sign = Math.signum(value)
            val binarySearch: Int = Arrays.binarySearch(sourceTable, absolute)

            // An exact hit returns the paired target with the sign: source [1,2], target [10,30],
            // value -2 gives -30.
            if (binarySearch >= 0) {
                return sign * targetTable[binarySearch]
            }
            // Insertion point: index of the first entry above the searched value
            val tableIndex = -(binarySearch + 1)
            val lowerIndex = tableIndex - 1
            // Past the last entry, the last pair's ratio is extended linearly through the origin:
            // with source [1,2], target [10,30], value 4 gives insertion point 2, lowerIndex 1, so
            // 30/2*4 = 60, and -4 gives -60 because value keeps its sign.
            if (lowerIndex >= sourceTable.size - 1) {
                val result: Float = sourceTable[sourceTable.size - 1]
                val lastTarget: Float = targetTable[sourceTable.size - 1]
                // A last source of zero would divide by zero, so the result is 0 instead.
                if (result == 0f) {
                    return 0.0f
                }
                return (lastTarget / result) * value
            }
            val startSource: Float
            val endSource: Float
            val startTarget: Float
            val endTarget: Float
            // Below the first entry, the segment runs from (0, 0) to the first pair: source [1,2],
            // target [10,30], value 0.5 gives 5.
            if (lowerIndex == -1) {
                endSource = sourceTable[0]
                endTarget = targetTable[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceTable[lowerIndex]
                endSource = sourceTable[tableIndex]
                startTarget = targetTable[lowerIndex]
                endTarget = targetTable[tableIndex]
            }
            // Equal neighbouring sources would divide by zero, so the fraction becomes 0;
            // otherwise value 1.5 with the tables above gives fraction 0.5 and 10 + 20*0.5 = 20.
            val fraction = if (startSource == endSource) 0.0f else (absolute - startSource) / (endSource - startSource)
            return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the order of the others is kept; an empty or all-HTTP_1_0
            // list gives an empty result.
            val filtered = ArrayList<Protocol>()
            for (next in protocols) {
                if (next != Protocol.HTTP_1_0) {
                    filtered.add(next)
                }
            }
            val arrayList = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(filtered, 10))
            for (protocol in filtered) {
                // OkHttp's Protocol.toString gives the protocol's identifier, such as "http/1.1"
                // or "h2".
                arrayList.add(protocol.toString())
            }
            return arrayList
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each name is written as a length byte followed by its UTF-8 bytes
            val sink = Buffer()
            for (name in SdkBridge.toProtocolNames(protocols)) {
                // [HTTP_1_1, HTTP_2] encodes as 8, "http/1.1", 2, "h2", which is 12 bytes; the
                // length byte is the character count, which equals the UTF-8 byte count for these
                // ASCII names.
                sink.writeByte(name.length)
                sink.writeUtf8(name)
            }
            // Reads exactly the number of bytes written, leaving the buffer empty.
            return sink.readByteArray(sink.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun buildImageJson(photo: SharePhoto): JSONObject {
            val uri: Uri? = photo.imageUrl

            // A URI that Utility.isWebUri rejects stops here with FacebookException, before any
            // JSON is built.
            if (!Utility.isWebUri(uri)) {
                throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
            }
            val imageJSON = JSONObject()
            try {
                imageJSON.put("url", uri.toString())
            } catch (e: JSONException) {
                // A JSONException from put is rethrown as FacebookException with the original as
                // its cause; on success the object holds only the "url" key.
                throw FacebookException("Unable to attach images", e)
            }

            return imageJSON
        }
    }
}
