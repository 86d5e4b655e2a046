package app.core.handler

import sdk.App
import sdk.ContentBinding
import sdk.LoggingBehavior
import sdk.SdkInit
import sdk.UserProfile

import tasks.TaskItem
import tasks.TaskRunnable
import tasks.TaskTracker

import storage.FilePath
import storage.TextBuffer

import pathing.PathSupport

import units.DensityProvider
import units.LayoutDirection

import maps.MapUtils

import android.media.MediaMetadataRetriever
import android.net.Uri

import com.facebook.FacebookException
import com.facebook.internal.Q_2
import com.facebook.internal.b0_2
import com.facebook.internal.c0_2
import com.facebook.internal.q_2
import com.facebook.internal.z_2
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzhe
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.registry.TaskDispatcher

import app.billing.ui.ComparatorByKind

import app.util.helpers.FeatureFlags

import safety.DebugGuard

import reports.TimestampedRecord

import executors.ExecutorHolder

import events.CourseApiVersions
import events.EventSink

import filters.NameFilter

import uploads.ReportsCallback

import geometry.RectFactory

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

import callbacks.SerializableCallback

import shapes.DurationValue
import shapes.DurationValueImpl
import shapes.Shape

import media.ByteBufferDataSource
import media.ResultCallback

import org.json.JSONArray
import org.json.JSONObject

import extras.ExtrasBundle

class Dispatcher(@JvmField val kind: Int) : q_2, b0_2, Transformer<Any, Any>, ValueEventListener, SerializableCallback, EventSink, CourseApiVersions, Shape, ResultCallback {

    override fun m(enabled: Boolean) {
        when (kind) {
            // Each branch checks whether DebugGuard has the class listed and reports any Throwable
            // to DebugGuard for that class, so a failure here is not thrown to the caller.
            5 -> if (enabled && !DebugGuard.guardedClasses.contains(TaskTracker::class.java)) {
                try {
                    val taskItem = TaskItem()
                    z_2.d.add(taskItem)
                    z_2.c()
                } catch (e: Throwable) {
                    DebugGuard.report(e, TaskTracker::class.java)
                }
            }
            7 -> if (enabled) {
                if (!DebugGuard.guardedClasses.contains(ExecutorHolder::class.java)) {
                    try {
                        val runnable = TaskRunnable(10)
                        try {
                            App.getExecutor().execute(runnable)
                        } catch (e: Exception) {
                            // a rejected execution is ignored
                        }
                    } catch (e: Throwable) {
                        DebugGuard.report(e, ExecutorHolder::class.java)
                    }
                }
            }
            // The flag follows the passed value both ways, unlike kinds 5 and 7 which only act
            // when enabled.
            11 -> if (enabled) {
                if (!DebugGuard.guardedClasses.contains(FeatureFlags::class.java)) {
                    try {
                        FeatureFlags.active.set(true)
                    } catch (e: Throwable) {
                        DebugGuard.report(e, FeatureFlags::class.java)
                    }
                }
            } else {
                if (!DebugGuard.guardedClasses.contains(FeatureFlags::class.java)) {
                    try {
                        FeatureFlags.active.set(false)
                    } catch (e: Throwable) {
                        DebugGuard.report(e, FeatureFlags::class.java)
                    }
                }
            }
            else -> if (enabled) {
                if (SdkInit.isInitialized()) {
                    // No reports are gathered or sent when this returns true.
                    if (c0_2.u()) return
                    val dir = androidx.transition.i_2.m()
                    // A null directory is treated as having no report files; listFiles can also
                    // return null, which the declared non-null type does not allow for.
                    val files: Array<File> = if (dir == null) emptyArray() else dir.listFiles(NameFilter(2))
                    val entries = ArrayList<TimestampedRecord>()
                    files.forEach {
                        val timestampedRecord = TimestampedRecord()
                        timestampedRecord.fileName = it.name
                        val json: JSONObject? = androidx.transition.i_2.s(timestampedRecord.fileName)
                        if (json != null) {
                            timestampedRecord.timestamp = json.optLong("timestamp", 0)
                            timestampedRecord.errorMessage = json.optString("error_message", null)
                        }
                        // only reports with both a message and a timestamp are sent
                        if (timestampedRecord.errorMessage != null && timestampedRecord.timestamp != null) {
                            entries.add(timestampedRecord)
                        }
                    }
                    Collections.sort(
                        entries,
                        ComparatorByKind(6)
                    )
                    val jsonArray = JSONArray()
                    var i = 0
                    // At most 1000 reports are put in the array, taken from the front of the
                    // sorted list; the callback still gets the full list.
                    while (i < entries.size && i < 1000) {
                        jsonArray.put(entries[i])
                        i++
                    }
                    androidx.transition.i_2.w(
                        "error_reports",
                        jsonArray,
                        ReportsCallback(1, entries)
                    )
                }
            }
        }
    }

    override fun apply(task: Any): Any {
        // Throws ClassCastException if the task is not a zzhe.
        return (task as com.google.android.gms.internal.play_billing.zzhe).zzc()
    }

    override fun e(profile: JSONObject) {
        // optString returns an empty string rather than null for a missing key, so the elvis
        // return does not fire for an absent id.
        val id = profile.optString("id") ?: return
        val link = profile.optString("link")
        val userProfile = UserProfile(
            id,
            profile.optString("first_name"),
            profile.optString("middle_name"),
            profile.optString("last_name"),
            profile.optString("name"),
            if (link != null) Uri.parse(link) else null
        )
        // The second argument is passed as true when the parsed profile is stored as current.
        ContentBinding.getInstance().setCurrentProfile(
            userProfile,
            true
        )
    }

    override fun createDuration(
        value: Long,
        layoutDirection: LayoutDirection,
        density: DensityProvider
    ): DurationValue =
        DurationValueImpl(RectFactory.create(0, value))

    override fun onSerializedEvent(errorCount: Int, data: Serializable) {
    }

    override fun setDataSourceFromBuffer(retriever: MediaMetadataRetriever, buffer: Any) {
        // Throws ClassCastException if the buffer is not a ByteBuffer.
        retriever.setDataSource(ByteBufferDataSource(buffer as ByteBuffer))
    }

    override fun l(error: FacebookException) {
        Objects.toString(error)
    }

    fun isStyledText(sequence: CharSequence): Boolean {
        return sequence is StyledText
    }

    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        for (dataSnapshot in snapshot.c()) {
            dataSnapshot.b.s()
            dataSnapshot.d().toString()
            dataSnapshot.b.toString()
            // Runs once per child of the snapshot, so an empty snapshot stops nothing.
            TaskDispatcher.stopAll()
        }
    }

    @Synchronized
    fun updateAccessToken(accessToken: String) {
        App.checkState()
        maskAccessToken(accessToken)
    }

    @Synchronized
    fun maskAccessToken(original: String) {
        // Maps the token to a placeholder in Q_2.d so the raw value can be replaced where that map
        // is applied.
        Q_2.d.put(original, "ACCESS_TOKEN_REMOVED")
    }

    companion object {
        @JvmField
        var instance: Dispatcher? = null

        @JvmStatic
        @Synchronized
        fun initInstance() {
            // Once DebugGuard lists this class, no instance is created and instance may stay null.
            if (DebugGuard.guardedClasses.contains(Dispatcher::class.java)) {
                return
            }
            try {
                // The instance is created at most once; the method is synchronized so concurrent
                // callers cannot both create one.
                if (instance == null) {
                    val dispatcher = Dispatcher(0)
                    HashMap<Any, Any>()
                    instance = dispatcher
                }
            } catch (e: Throwable) {
                DebugGuard.report(e, Dispatcher::class.java)
            }
        }

        @JvmStatic
        fun logMessage(behavior: LoggingBehavior, tag: String, string: String) {
            App.checkState()
        }

        @JvmStatic
        fun headersToJson(headerMap: Map<String, String>): String {
            // An empty map returns "{}" directly, the same text an empty JSONObject would give.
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
            // Throws JSONException on malformed input, and getString throws if a value is null;
            // other value types are turned into their string form.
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
            // An empty bundle gives "{}", the same as an empty JSONObject.
            if (valueMap.isEmpty()) {
                return "{}"
            }
            val jsonObject = JSONObject()
            for ((key, value) in MapUtils.toMap(valueMap).entries) {
                jsonObject.put(key, value)
            }
            return jsonObject.toString()
        }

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
            var low = 0
            var high = rules.size
            while (low < high) {
                // The midpoint can land inside a rule, so it is walked back; reaching -1 means the
                // first rule, which then starts at index 0.
                var mid = (low + high) / 2
                // step back to the newline that ends the previous rule
                while (mid > -1 && rules[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end = start + length
                // Rules are at least one byte long, so the scan starts one past the start and
                // stops at the terminating newline; a last rule without a newline would run past
                // the array.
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
                        // Bytes are masked to 0..255 so the comparison is unsigned and matches the
                        // order the rules are sorted in.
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
                    // Set to -1 because the increment after the dot comparison brings it to 0, the
                    // first byte of the next label.
                    labelByte = -1
                }
                // A negative result means the labels sort before this rule, so the search keeps
                // the lower half by setting high to mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        // The labels sort after this rule, so the search resumes at the byte after
                        // its newline.
                        low = end + 1
                        continue
                    }
                    // All compared bytes were equal; the rule only matches when the label bytes
                    // left, dots not counted, equal the rule bytes left. For example, labels
                    // "a","b" against rule "a.b" leave 0 and 0 and match.
                    val ruleBytesLeft = ruleLength - ruleByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(rules, start, ruleLength, StandardCharsets.UTF_8)
                        }
                        // More label bytes remain than rule bytes, so the labels sort after this
                        // rule.
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun stringToPath(str: String): FilePath {
            val buffer = TextBuffer()
            buffer.writeText(str)
            // The path is built from the text written to the buffer, with false passed to
            // PathSupport.toPath.
            return PathSupport.toPath(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): FilePath {
            return stringToPath(file.toString())
        }
    }

    override fun toString(): String {
        // Only kinds 28 and 8 have fixed names; every other kind uses the default Object string.
        return when (kind) {
            28 -> "RectangleShape"
            8 -> "EmptyAction"
            else -> super.toString()
        }
    }
}
