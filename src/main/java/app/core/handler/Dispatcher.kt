/*
 * Implements several unrelated callback and adapter interfaces in one class whose constructor
 * integer, kind, picks the branch taken in onCompleted and the name given by toString, while the
 * other overrides ignore it. Depending on kind, onCompleted starts tracked or executor tasks, sets
 * a shared feature flag, or gathers stored instrument report files, sorts them and sends at most
 * 1000 of them. The companion keeps one lazily created shared instance. It also offers helpers
 * that convert between string maps, JSON text and ExtrasBundle, search a newline-separated byte
 * list of rules, and build okio paths. Crash-shield checks guard the task, flag and
 * instance-creation paths, so their failures go to CrashShieldHandler instead of the caller.
 */
package app.core.handler

import app.util.helpers.FeatureFlags
import tasks.TaskItem
import tasks.SdkTask
import tasks.TaskTracker

import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import app.async.ContentBinding
import com.facebook.Profile
import app.extras.ExtrasBundle

import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.Transformer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.protobuf.MessageLite

import app.registry.TaskDispatcher

import app.billing.ui.ComparatorByKind

import reports.TimestampedRecord

import events.EventSink

import filters.NameFilter

import uploads.ReportsCallback

import spans.StyledText

import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

import media.ByteBufferDataSource
import media.RetrieverSource

import okio.Path
import okio.Path.Companion.toPath

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state besides kind, so one object can serve as feature callback, Graph me callback,
 * transport transformer, database listener, event sink, Compose shape and media source at once.
 */
class Dispatcher(@JvmField val kind: Int) : FeatureManager.Callback, Utility.GraphMeRequestWithCacheCallback, Transformer<Any, Any>,
    ValueEventListener, EventSink, Shape, RetrieverSource {

    override fun onCompleted(enabled: Boolean) {
        // Kinds 5, 7 and 11 have their own work; every other value, including the 0 that
        // initInstance uses, takes the report-sending branch.
        when (kind) {
            // Each branch checks whether the crash shield has the class listed and reports any
            // Throwable to it for that class, so a failure here is not thrown to the caller.
            5 -> if (enabled && !CrashShieldHandler.isObjectCrashing(TaskTracker::class.java)) {
                try {
                    val taskItem = TaskItem()
                    // The item is added before start runs, so start already finds it in
                    // TaskTracker.items.
                    TaskTracker.items.add(taskItem)
                    TaskTracker.start()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, TaskTracker::class.java)
                }
            }
            7 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(SdkTask::class.java)) {
                    try {
                        // A Throwable from building the task reaches the crash shield, and so does
                        // an Error from execute, since the inner catch only takes Exception.
                        val runnable = SdkTask(10)
                        try {
                            FacebookSdk.getExecutor().execute(runnable)
                        } catch (e: Exception) {
                            // a rejected execution is ignored
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, SdkTask::class.java)
                    }
                }
            }
            11 -> if (enabled) {
                // The flag mirrors enabled: true here and false in the else branch, each guarded
                // by the same crash-shield check.
                if (!CrashShieldHandler.isObjectCrashing(FeatureFlags::class.java)) {
                    try {
                        FeatureFlags.active.set(true)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FeatureFlags::class.java)
                    }
                }
            } else {
                if (!CrashShieldHandler.isObjectCrashing(FeatureFlags::class.java)) {
                    try {
                        FeatureFlags.active.set(false)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FeatureFlags::class.java)
                    }
                }
            }
            else -> if (enabled) {
                if (FacebookSdk.isInitialized()) {
                    // This return leaves onCompleted at once, so no report files are read while
                    // data processing is restricted.
                    if (Utility.isDataProcessingRestricted) return
                    val dir = InstrumentUtility.getInstrumentReportDir()
                    // A missing directory and a failed listFiles both give an empty array, and in
                    // that case an empty report list is still sent.
                    val files: Array<File> = if (dir == null) emptyArray() else dir.listFiles(NameFilter(2)) ?: emptyArray()
                    val entries = ArrayList<TimestampedRecord>()
                    files.forEach {
                        val timestampedRecord = TimestampedRecord()
                        timestampedRecord.fileName = it.name
                        // When readFile returns null, neither timestamp nor message is set here,
                        // so the check below drops the record.
                        val json: JSONObject? = InstrumentUtility.readFile(timestampedRecord.fileName!!, false)
                        if (json != null) {
                            timestampedRecord.timestamp = json.optLong("timestamp", 0)
                            // optString with a null fallback gives null for a missing
                            // error_message, while a missing timestamp becomes 0 rather than null.
                            timestampedRecord.errorMessage = json.optString("error_message", null)
                        }
                        // only reports with both a message and a timestamp are sent
                        if (timestampedRecord.errorMessage != null && timestampedRecord.timestamp != null) {
                            entries.add(timestampedRecord)
                        }
                    }
                    // Order depends on ComparatorByKind(6); the sort runs before the cap, so the
                    // cap keeps the first 1000 records in that order.
                    Collections.sort(
                        entries,
                        ComparatorByKind(6)
                    )
                    val jsonArray = JSONArray()
                    var i = 0
                    // For example, 1500 records put only entries 0 to 999 into the array, while
                    // the callback below still receives all 1500.
                    while (i < entries.size && i < 1000) {
                        jsonArray.put(entries[i])
                        i++
                    }
                    InstrumentUtility.sendReports(
                        "error_reports",
                        jsonArray,
                        ReportsCallback(1, entries)
                    )
                }
            }
        }
    }

    override fun apply(task: Any): Any {
        // Throws ClassCastException if the task is not a protobuf message.
        return (task as MessageLite).toByteArray()
    }

    override fun onSuccess(profile: JSONObject?) {
        profile ?: return
        val id = profile.optString("id") ?: return
        val link = profile.optString("link")
        val userProfile = Profile(
            id,
            profile.optString("first_name"),
            profile.optString("middle_name"),
            profile.optString("last_name"),
            profile.optString("name"),
            if (link != null) Uri.parse(link) else null
        )
        // The profile is applied only if ContentBinding.getInstance returns an instance; otherwise
        // the parsed profile is discarded.
        ContentBinding.getInstance()?.setCurrentProfile(
            userProfile,
            true
        )
    }

    /**
     * The outline is a rectangle from the origin to size, the same for either layout direction and
     * any density.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline =
        Outline.Rectangle(size.toRect())

    override fun onEvent(code: Int, payload: Serializable?) {
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, buffer: Any?) {
        // The buffer must be a ByteBuffer; a null or any other type makes the cast throw before
        // the retriever is touched.
        retriever.setDataSource(ByteBufferDataSource(buffer as ByteBuffer))
    }

    override fun onFailure(error: FacebookException?) {
        Objects.toString(error)
    }

    fun isStyledText(sequence: CharSequence): Boolean {
        return sequence is StyledText
    }

    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // TaskDispatcher.stopAll runs once for every child, so for a snapshot without children it
        // is never called.
        for (dataSnapshot in snapshot.children) {
            dataSnapshot.key
            dataSnapshot.value.toString()
            dataSnapshot.key.toString()
            TaskDispatcher.stopAll()
        }
    }

    /**
     * Both token methods synchronize on this instance, and the nested call to maskAccessToken
     * reenters the same lock.
     */
    @Synchronized
    fun updateAccessToken(accessToken: String) {
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        maskAccessToken(accessToken)
    }

    @Synchronized
    fun maskAccessToken(original: String) {
        // Maps the token to a placeholder in the logger's replacements so the raw value is replaced
        // where the logger writes it.
        Logger.registerStringToReplace(original, "ACCESS_TOKEN_REMOVED")
    }

    companion object {
        /**
         * Shared instance set only by initInstance; it stays null until that runs while the crash
         * shield does not list Dispatcher.
         */
        @JvmField
        var instance: Dispatcher? = null

        /**
         * Synchronized on the companion, so concurrent calls create at most one Dispatcher, and
         * later calls keep the existing one.
         */
        @JvmStatic
        @Synchronized
        fun initInstance() {
            // Once the crash shield lists this class, no instance is created and instance may stay null.
            if (CrashShieldHandler.isObjectCrashing(Dispatcher::class.java)) {
                return
            }
            try {
                if (instance == null) {
                    val dispatcher = Dispatcher(0)
                    HashMap<Any, Any>()
                    instance = dispatcher
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, Dispatcher::class.java)
            }
        }

        @JvmStatic
        fun logMessage(behavior: LoggingBehavior, tag: String, string: String) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        @JvmStatic
        fun headersToJson(headerMap: Map<String, String>): String {
            // An empty map returns the literal without building a JSONObject; any other map gives
            // one string member per entry.
            if (headerMap.isEmpty()) {
                return "{}"
            }
            val jsonObject = JSONObject()
            for ((key, value) in headerMap) {
                jsonObject.put(key, value)
            }
            return jsonObject.toString()
        }

        @JvmStatic
        fun parseJsonBundle(jsonString: String): ExtrasBundle {
            val linkedHashMap = LinkedHashMap<String, String>()
            // Malformed text makes the JSONObject constructor throw JSONException; keys enter the
            // map in the order keys() returns them.
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                linkedHashMap[next] = jsonObject.getString(next)
            }
            return ExtrasBundle(linkedHashMap)
        }

        @JvmStatic
        fun bundleToJson(extras: ExtrasBundle): String {
            val valueMap = extras.valueMap
            if (valueMap.isEmpty()) {
                return "{}"
            }
            val jsonObject = JSONObject()
            // toMap copies the entries first, so the loop iterates over that new map rather than
            // over valueMap itself.
            for ((key, value) in valueMap.toMap().entries) {
                jsonObject.put(key, value)
            }
            return jsonObject.toString()
        }

        /**
         * Same parsing as parseJsonBundle, but it returns the map itself instead of wrapping it.
         */
        @JvmStatic
        fun parseJsonToMap(
            jsonString: String
        ): LinkedHashMap<String, String> {
            val linkedHashMap = LinkedHashMap<String, String>()
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                linkedHashMap[next] = jsonObject.getString(next)
            }
            return linkedHashMap
        }

        /**
         * Binary search over the newline-separated rules in [rules] for the one equal to
         * the labels from [labelIndex] on, joined with dots.
         */
        @JvmStatic
        fun findMatchingRule(rules: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets, not rule numbers; each step can land mid anywhere,
            // and the scans below move it to a rule's bounds.
            var low = 0
            var high = rules.size
            while (low < high) {
                var mid = (low + high) / 2
                // step back to the newline that ends the previous rule
                while (mid > -1 && rules[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end = start + length
                // Every rule, including the last, must end with a newline byte; the scan starts
                // one byte past start, so a rule has at least one byte.
                while (rules[end] != 10.toByte()) {
                    length++
                    end = start + length
                }
                val ruleLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var ruleByte = 0
                var compareResult = 0
                while (true) {
                    val labelValue: Int
                    if (expectDot) {
                        // '.' between two labels
                        labelValue = 46
                        expectDot = false
                    } else {
                        // Bytes are masked to 0..255 so the comparison is unsigned, as a bytewise
                        // sort order requires.
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    compareResult = labelValue - (rules[start + ruleByte].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    ruleByte++
                    labelByte++
                    if (ruleByte == ruleLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Setting -1 makes the increment after the dot step land on byte 0 of the next
                    // label.
                    labelByte = -1
                }
                // A negative result means the wanted name sorts before this rule, and a positive
                // one moves low past this rule's newline. Example: rules "com\nuk\n" and labels
                // ["uk"] give mid 3, which is a newline, so the rule is "uk". All of its bytes
                // match, both remainders are 0, and "uk" is returned.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    val ruleBytesLeft = ruleLength - ruleByte
                    // Remaining label bytes are summed without the dots between labels; more than
                    // the rule has left means the name is longer and sorts after it, and fewer
                    // means it sorts before.
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(rules, start, ruleLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // mid is now the newline before the rule or -1, so the rule just examined is
                // excluded from the range.
                high = mid
            }
            // Reached when the range empties without finding an equal rule.
            return null
        }

        @JvmStatic
        fun stringToPath(str: String): Path {
            // The path is built from the text, not normalized.
            return str.toPath(false)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            // File.toString gives the file's path string, which goes through the same
            // non-normalizing conversion.
            return stringToPath(file.toString())
        }
    }

    override fun toString(): String {
        // Only kinds 28 and 8 have fixed names; any other kind uses the default Object text.
        return when (kind) {
            28 -> "RectangleShape"
            8 -> "EmptyAction"
            else -> super.toString()
        }
    }
}
