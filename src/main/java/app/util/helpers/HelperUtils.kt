package app.util.helpers

import A.r_2
import androidx.compose.foundation.layout.PaddingValues as L_2
import androidx.compose.foundation.lazy.LazyListState as C_2
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.os.HandlerCompat
import androidx.work.Constraints
import okhttp3.Protocol as A_2
import okhttp3.internal.http.StatusLine as Q_2
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import J4.a
import J4.h_2
import X7.H_2
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as o_2
import androidx.compose.ui.Modifier
import com.tornevo.core.utils.AppUtils
import com.facebook.internal.O
import com.skydoves.progressview.HighlightView
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.ceil
import org.json.JSONArray

/**
 * Subclasses supply the interval list; type and key lookups convert a global index into an offset
 * inside the interval that holds it.
 */
@OptIn(ExperimentalFoundationApi::class)
abstract class HelperUtils {

    /**
     * Must cover every index later passed to getItemType or getItemKey, since both go straight
     * through its get operator.
     */
    abstract fun getItemProvider(): IntervalList<LazyLayoutIntervalContent.Interval>
    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path

    fun getItemType(index: Int): Any? {
        val lookup = getItemProvider()[index]
        // With intervals of sizes 3 and 5, global index 4 lands in the second interval, whose
        // start index is 3, giving local index 1.
        val localIndex = index - lookup.startIndex
        return lookup.value.type.invoke(localIndex)
    }

    fun getItemKey(index: Int): Any {
        val lookup = getItemProvider()[index]
        val localIndex = index - lookup.startIndex

        // A missing key lambda and a lambda returning null both fall through to the default key.
        val userKey = lookup.value.key?.invoke(localIndex)
        if (userKey != null) return userKey

        // The default key is built from the global index, not the local one, so items in different
        // intervals never share a default key.
        return getDefaultLazyLayoutKey(index)
    }

    companion object {
        /**
         * Sequential mode is always offered. Parallel mode is added only when the block returned
         * by timeConnection.T passes supportsResume on its a and e fields, after which the block
         * is handed to r0. Any exception in these calls is swallowed, leaving only sequential
         * mode.
         */
        @JvmStatic
        fun getSupportedModes(headHolder: h_2, timeConnection: N6.e_2): MutableSet<N6.c_2> {
            val supportedModes = mutableSetOf(
                N6.c_2.SEQUENTIAL
            )
            try {
                val block = timeConnection.T(headHolder, a5.e_2(11))
                if (block != null) {
                    if (supportsResume(block.a, block.e)) {
                        supportedModes.add(N6.c_2.PARALLEL)
                    }
                    timeConnection.r0(block)
                }
            } catch (ignored: Exception) {
            }
            return supportedModes
        }

        /**
         * Start and current times are nanoseconds, while timeout is milliseconds, and the
         * conversion truncates. Start 0 with current 2_500_000_000 gives 2500 ms, which is true
         * for timeout 2500. Current 2_499_999_999 gives 2499 ms and false.
         */
        @JvmStatic
        fun hasTimedOut(connectStartTime: Long, currentTime: Long, timeout: Long): Boolean {
            val timeDiff: Long = currentTime - connectStartTime
            val timeDiffMs: Long = TimeUnit.NANOSECONDS.toMillis(timeDiff)
            return timeDiffMs >= timeout
        }

        /**
         * Shifts the stored 0-based value to 1-based; any value other than 0 or 1 throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun convertBackoffPolicy(backoffPolicy: Int): Int {
            return when (backoffPolicy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(
                    "Could not convert $backoffPolicy to BackoffPolicy"
                )
            }
        }

        /**
         * Inputs 0 to 4 map to 1 to 5. Input 5 maps to 6 only on API 30 and later and throws below
         * it, as does any other input.
         */
        @JvmStatic
        fun convertNetworkType(networkType: Int): Int {
            return when (networkType) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> if (Build.VERSION.SDK_INT >= 30) {
                    6
                } else {
                    throw IllegalArgumentException(
                        "Could not convert $networkType to NetworkType"
                    )
                }

                else -> throw IllegalArgumentException(
                    "Could not convert $networkType to NetworkType"
                )
            }
        }

        /**
         * Shifts 0 and 1 up by one; anything else throws.
         */
        @JvmStatic
        fun convertOutOfQuotaPolicy(outOfQuotaPolicy: Int): Int {
            return when (outOfQuotaPolicy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(
                    "Could not convert $outOfQuotaPolicy to OutOfQuotaPolicy"
                )
            }
        }

        /**
         * Inputs 0 to 5 shift to 1 to 6; anything else throws.
         */
        @JvmStatic
        fun convertWorkState(workState: Int): Int {
            return when (workState) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException(
                    "Could not convert $workState to State"
                )
            }
        }

        @JvmStatic
        fun isFetchLocalUrl(url: String): Boolean {
            return try {
                if (url.startsWith("fetchlocal://")) {
                    val address = extractHost(url)
                    val port = extractPort(url)
                    address.isNotEmpty() && port > -1
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun isContentOrFileUri(path: String): Boolean {
            // Empty strings become null and fail. The check only looks at the prefix, so any
            // scheme other than content or file returns false.
            val value = path.takeIf { it.isNotEmpty() }
            return value != null && (value.startsWith("content://") || value.startsWith("file://"))
        }

        /**
         * Adds AppUtils.isValidFormat to the same emptiness test used by isNotBlank.
         */
        @JvmStatic
        fun isValidNonBlank(string: String): Boolean {
            return !AppUtils.isEmpty(string) && AppUtils.isValidFormat(string)
        }

        /**
         * Same test as isNonBlankText.
         */
        @JvmStatic
        fun isNotBlank(string: String): Boolean {
            return !AppUtils.isEmpty(string)
        }

        /**
         * Operators only need a non-empty value. Others must match the pattern: an optional 91
         * preceded by + or up to two zeros, with an optional dash that may have spaces around it,
         * or else a single optional 0. Ten digits starting with 6 to 9 must follow. So 9876543210,
         * 09876543210 and +91-9876543210 match, but 5876543210 does not.
         */
        @JvmStatic
        fun isValidPhone(phone: String, isOperator: Boolean): Boolean {
            if (isOperator) return !AppUtils.isEmpty(phone)
            val phonePattern: String = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$"
            return !AppUtils.isEmpty(phone) && Pattern.compile(phonePattern).matcher(phone).matches()
        }

        @JvmStatic
        fun isNonBlankText(string: String): Boolean {
            return !AppUtils.isEmpty(string)
        }

        @JvmStatic
        fun buildLogInfo(file: File): W4.b_2 {
            val info = W4.b_2()
            val name = file.name
            info.a = name
            // The type comes from the file-name prefixes that createCrashReport writes; a name
            // matching none of them is typed Unknown.
            info.b =
                if (name.startsWith("crash_log_")) W4.a.CrashReport
                else if (name.startsWith("shield_log_")) W4.a.CrashShield
                else if (name.startsWith("thread_check_log_")) W4.a.ThreadCheck
                else if (name.startsWith("analysis_log_")) W4.a.Analysis
                else W4.a.Unknown

            // When readFile returns null, only the name in a and the type in b are set.
            val reportJSON = InstrumentUtility.readFile(name, true)
            if (reportJSON != null) {
                // Missing keys fall back to 0 for the timestamp and to null for the strings and
                // the feature array.
                info.g = reportJSON.optLong("timestamp", 0)
                info.d = reportJSON.optString("app_version", null)
                info.e = reportJSON.optString("reason", null)
                info.f = reportJSON.optString("callstack", null)
                info.c = reportJSON.optJSONArray("feature_names")
            }
            return info
        }

        @JvmStatic
        fun logCodelessEvent(accessToken: EventBinding, parameters: View?, eventName: View?) {
            // CrashShieldHandler gates the whole call. Nothing runs while it reports this class as
            // crashing, and any Throwable goes to handleThrowable instead of propagating.
            if (CrashShieldHandler.isObjectCrashing(HelperUtils::class.java)) return

            try {
                // The binding's event name, held here as applicationId, is what the dispatched
                // task receives along with the parameters.
                val applicationId = accessToken.eventName
                val param = h_2.g(
                    accessToken,
                    parameters,
                    eventName
                )
                // Price normalization sits in its own guarded block, so a failure there is
                // recorded but the event is still dispatched, possibly without the normalized
                // value or the codeless flag.
                if (!CrashShieldHandler.isObjectCrashing(HelperUtils::class.java)) {
                    try {
                        // _valueToSum is read as text and written back as a Double under the same
                        // key.
                        val valueToSum = param.getString("_valueToSum")
                        if (valueToSum != null) {
                            val formattedValue: Double =
                                AppEventUtility.normalizePrice(valueToSum)
                            param.putDouble("_valueToSum", formattedValue)
                        }
                        param.putString("_is_fb_codeless", "1")
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, HelperUtils::class.java)
                    }
                }
                val task = a(
                    param,
                    0, applicationId
                )
                // The task is handed to the SDK executor rather than run in this method.
                FacebookSdk.getExecutor().execute(task)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, HelperUtils::class.java)
            }
        }

        @JvmStatic
        fun mapNetworkTypeToInt(networkType: Int): Int {
            com.google.crypto.tink.shaded.protobuf.f_2.z(networkType, "networkType")
            // The value first goes to f_2.z and then to y.i_2.f, and the when branches on the
            // latter's result. Results 0 to 4 map to themselves. For any other result, a raw value
            // of 6 on API 30 and later returns 5. Otherwise the exception message names the raw
            // value from 1 to 6, or says null for anything else.
            return when (y.i_2.f(networkType)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> if (Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                    5
                } else {
                    val networkTypeStr: String
                    when (networkType) {
                        1 -> networkTypeStr = "NOT_REQUIRED"
                        2 -> networkTypeStr = "CONNECTED"
                        3 -> networkTypeStr = "UNMETERED"
                        4 -> networkTypeStr = "NOT_ROAMING"
                        5 -> networkTypeStr = "METERED"
                        6 -> networkTypeStr = "TEMPORARILY_UNMETERED"
                        else -> networkTypeStr = "null"
                    }
                    throw IllegalArgumentException("Could not convert $networkTypeStr to int")
                }
            }
        }

        /**
         * HTTP/1.1 200 OK gives HTTP_1_1, 200 and OK. ICY 200 OK is read as HTTP/1.0 with the code
         * at offset 4. Any other prefix, a minor version other than 0 or 1, or a missing space
         * after the version throws ProtocolException.
         */
        @JvmStatic
        @Throws(java.net.ProtocolException::class)
        fun parseStatusLine(statusLine: String): Q_2 {
            val version: A_2
            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                // Index 8 must be the space after HTTP/1.x, which is why the code starts at 9.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw java.net.ProtocolException("Unexpected status line: $statusLine")
                }
                // Digit arithmetic on the version character: '1' - '0' is 1.
                version = when (statusLine[7] - '0') {
                    0 -> A_2.HTTP_1_0
                    1 -> A_2.HTTP_1_1
                    else -> throw java.net.ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                version = A_2.HTTP_1_0
                codeStart = 4
            } else {
                throw java.net.ProtocolException("Unexpected status line: $statusLine")
            }

            // Exactly three characters are taken as the code, so HTTP/1.1 20 fails here.
            if (statusLine.length < codeStart + 3) {
                throw java.net.ProtocolException("Unexpected status line: $statusLine")
            }

            val code: Int
            try {
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (_: NumberFormatException) {
                throw java.net.ProtocolException("Unexpected status line: $statusLine")
            }

            val message: String
            // After the code the line either ends, giving an empty message, or has a space.
            // HTTP/1.1 200OK throws, while HTTP/1.1 404 gets an empty message.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw java.net.ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }

            return Q_2(version, code, message)
        }

        /**
         * Writes the count as an int, then each trigger's URI string and descendants flag.
         * deserializeTriggers reads in the same order, so the two must change together. Every
         * element must be a Constraints.ContentUriTrigger or the cast in the loop fails. An empty
         * set gives zero bytes, which deserializeTriggers reads back as no triggers.
         */
        @JvmStatic
        fun serializeTriggers(triggers: Set<*>): ByteArray {
            if (triggers.isEmpty()) return ByteArray(0)

            ByteArrayOutputStream().use { byteOut ->
                ObjectOutputStream(byteOut).use { objOut ->
                    objOut.writeInt(triggers.size)
                    @Suppress("UNCHECKED_CAST")
                    for (trig in triggers as Set<Constraints.ContentUriTrigger>) {
                        objOut.writeUTF(trig.uri.toString())
                        objOut.writeBoolean(trig.isTriggeredForDescendants)
                    }
                }
                // The ObjectOutputStream has already been closed, which flushes its buffer, so the
                // array holds the complete stream.
                return byteOut.toByteArray()
            }
        }

        @JvmStatic
        fun mapWorkStateToInt(state: Int): Int {
            // Same pattern as mapNetworkTypeToInt with results 0 to 5; any other result throws
            // NoWhenBranchMatchedException.
            com.google.crypto.tink.shaded.protobuf.f_2.z(state, "state")
            return when (y.i_2.f(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Restartable group driven through an explicit composer; when not skipping,
        // the default state, padding, arrangement, alignment and fling behaviour are used.
        @JvmStatic
        fun composeContent(
            changed: Int, defaults: Int, flingBehavior: r_2, verticalArrangement: Arrangement.Vertical, contentPadding: L_2,
            state: C_2, composer: Composer, modifier: Modifier, horizontalAlignment: Alignment.Horizontal,
            content: (Any?) -> Unit, userScrollEnabled: Boolean
        ) {
            val composerImpl = composer as o_2
            // The group key must stay fixed so that this group's remembered slots line up across
            // compositions.
            composerImpl.startRestartGroup(-740714857)
            // Bit 1 of defaults marks the modifier as defaulted. In that case dirty is set without
            // asking the composer; otherwise changed(modifier) supplies the bits unless changed
            // already carries them.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            // Besides the modifier, the only parameter the composer compares is the content
            // lambda's identity; the remaining parameters contribute fixed bits.
            dirty = dirty or 0xcb2d90 or (if (composerImpl.changedInstance(content)) 67108864 else 33554432)
            val currentFling: r_2
            val currentArrangement: Arrangement.Vertical
            val currentPadding: L_2
            val currentState: C_2
            val currentAlignment: Alignment.Horizontal
            var scrollEnabled = userScrollEnabled
            // Skipping needs the masked dirty bits to equal the constant and the composer to allow
            // skipping. Then the passed values are reused as they are for the restart lambda.
            if ((0x2492493 and dirty) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                currentFling = flingBehavior
                currentArrangement = verticalArrangement
                currentPadding = contentPadding
                currentState = state
                currentAlignment = horizontalAlignment
            } else {
                composerImpl.startDefaults()
                val innerDirty: Int
                // Bit 1 of changed together with valid defaults means the defaults were resolved
                // in an earlier pass, so the passed values are kept.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    innerDirty = dirty and 0x38e070.inv()
                    currentArrangement = verticalArrangement
                    currentPadding = contentPadding
                    currentState = state
                    currentAlignment = horizontalAlignment
                    currentFling = flingBehavior
                } else {
                    // In this branch the state, padding, arrangement, alignment, fling and scroll
                    // flag are always replaced by defaults; only the modifier depends on bit 1 of
                    // defaults.
                    if (modifierDefault != 0) {
                        currentModifier = Modifier
                    }
                    val saveableInputs = arrayOf<Any>()
                    val saver: Saver<C_2, *> = C_2.Saver
                    // Both checks compare the constant 0, so after the first composition the
                    // initializer is read back from the slot table instead of being rebuilt.
                    val keysChanged = composerImpl.changed(0) or composerImpl.changed(0)
                    var initializer = composerImpl.rememberedValue()
                    if (keysChanged || initializer == Composer.Empty) {
                        initializer = { C_2(0, 0) }
                        composerImpl.updateRememberedValue(initializer)
                    }
                    // H_2.n receives no inputs, C_2.Saver and an initializer that builds a list
                    // state at item 0, offset 0.
                    currentState = H_2.n(saveableInputs, saver, initializer as () -> Any?, composerImpl, 0, 4) as C_2
                    val zero = 0.dp
                    currentPadding = L_2(zero, zero, zero, zero)
                    currentArrangement = Arrangement.Top
                    currentAlignment = Alignment.Start
                    // rememberDensityScope reads its own slots through this composer, so its call
                    // must stay at this position inside the defaults block.
                    currentFling = rememberDensityScope(composerImpl)
                    scrollEnabled = true
                    innerDirty = dirty and 0x38e070.inv()
                }
                composerImpl.endDefaults()
                // The resolved values go to androidx.transition.i_2.a together with flag words
                // taken from innerDirty.
                androidx.transition.i_2.a(
                    innerDirty and 0xe or 0x6186d80, innerDirty shr 18 and 0x380, currentFling,
                    currentArrangement, currentPadding, currentState, composerImpl, currentModifier,
                    currentAlignment, content, scrollEnabled
                )
            }
            // A non-null scope receives E.b_2, which captures the resolved values rather than the
            // raw arguments, along with the original changed and defaults words.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(E.b_2(
                    currentModifier, currentState, currentPadding, currentArrangement, currentAlignment,
                    currentFling, scrollEnabled, content, changed, defaults
                ))
            }
        }

        @JvmStatic
        fun getThemeColor(view: HighlightView): Int {
            val typedValue = TypedValue()
            val theme = view.context.theme
            theme.resolveAttribute(
                2130968943,
                typedValue,
                true
            )
            return typedValue.data
        }

        /**
         * Resume is reported only when a length is known from Content-Range or Content-Length.
         * With a length, a 206 response or Accept-Ranges equal to bytes gives true; otherwise the
         * answer is true unless Transfer-Encoding is chunked in any letter case. A 200 with
         * Content-Length 500 and no Transfer-Encoding is true, and a response without length
         * headers is false.
         */
        @JvmStatic
        fun supportsResume(responseCode: Int, headers: LinkedHashMap<String, List<String>>): Boolean {
            // Header names are matched exactly as given, hence the three spellings per header.
            val acceptRangesHeader = getFirstHeaderValue(headers, "Accept-Ranges", "accept-ranges", "AcceptRanges")
            val transferEncodingHeader = getFirstHeaderValue(headers, "Transfer-Encoding", "transfer-encoding", "TransferEncoding")
            val contentLength = parseContentLength(headers)

            // Accept-Ranges must equal bytes exactly, including case.
            val isPartialContent = (responseCode == 206) || (acceptRangesHeader == "bytes")

            return when {
                contentLength > -1 && isPartialContent -> true
                contentLength > -1 && transferEncodingHeader?.lowercase() != "chunked" -> true
                else -> false
            }
        }

        @JvmStatic
        fun createCrashReport(throwable: Throwable?, logType: W4.a): W4.b_2 {
            val report = W4.b_2()
            report.b = logType

            O.f()
            val triggeredCtx = FacebookSdk.getApplicationContext()
            var versionName: String? = null
            // The version stays null when there is no application context or the package lookup
            // fails.
            if (triggeredCtx != null) {
                val packageName = triggeredCtx.packageName
                try {
                    versionName = triggeredCtx.packageManager.getPackageInfo(packageName, 0).versionName
                } catch (pmE: PackageManager.NameNotFoundException) {
                }

            }
            report.d = versionName

            // The reason prefers the cause: an exception wrapping another records the inner one's
            // toString.
            report.e = when (throwable) {
                null -> null
                else -> when (throwable.cause) {
                    null -> throwable.toString()
                    else -> throwable.cause.toString()
                }
            }

            var callstack: String? = null
            if (throwable != null) {
                val causeJson = JSONArray()
                var previous: Throwable? = null
                var cause: Throwable? = throwable
                // Walk the cause chain, stopping at a self-referencing cause
                while (cause != null && cause !== previous) {
                    // Frames of the throwable come first, then those of each cause, all in one
                    // flat JSON array of strings.
                    for (causeElement in cause.stackTrace) {
                        causeJson.put(causeElement.toString())
                    }
                    previous = cause
                    cause = cause.cause
                }
                callstack = causeJson.toString()
            }
            report.f = callstack

            val nowSec = System.currentTimeMillis() / 1000L
            report.g = nowSec

            // The prefix is chosen by the ordinal of logType, so reordering that enum changes file
            // names. buildLogInfo reads names back by these same prefixes. Any other ordinal gets
            // Unknown, which buildLogInfo classifies as Unknown.
            val prefix: String =
                when (logType.ordinal) {
                    1 -> "analysis_log_"
                    2 -> "crash_log_"
                    3 -> "shield_log_"
                    4 -> "thread_check_log_"
                    else -> "Unknown"
                }

            // A report taken at second 1234 with ordinal 2 is named crash_log_1234.json.
            report.a = StringBuffer().append(prefix).append(nowSec.toString()).append(".json").toString()

            return report
        }

        @JvmStatic
        fun deserializeTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
            // A zero-length array returns this empty set without opening a stream. An IOException,
            // such as one from a truncated stream, is printed and the triggers read so far are
            // returned in stream order.
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            if (bytes.isNotEmpty()) {
                ByteArrayInputStream(bytes).use { bais ->
                    try {
                        ObjectInputStream(bais).use { ois ->
                            val size = ois.readInt()
                            repeat(size) {
                                val uri = Uri.parse(ois.readUTF())
                                val isForDescendants = ois.readBoolean()
                                triggers.add(Constraints.ContentUriTrigger(uri, isForDescendants))
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return triggers
        }

        @JvmStatic
        fun calculateIntervalMillis(offsetMillis: Long, replayEndIndex: Long, totalDurationSecs: Long): Long {
            // Returns -1 when any argument is below 1. Otherwise the difference is divided by
            // totalDurationSecs, rounded up, made positive and scaled to milliseconds. Offset 3,
            // end 10 and total 2 give 3.5, ceiling 4, so 4000. Offset 10, end 3 and total 2 give
            // -3.5, whose ceiling is -3 before abs, so 3000.
            return if (replayEndIndex < 1 || offsetMillis < 1 || totalDurationSecs < 1) {
                -1
            } else {
                (abs(ceil((replayEndIndex - offsetMillis).toDouble() / totalDurationSecs))).toLong() * 1000
            }
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Nulls sort first. Identical references, including two nulls, compare equal without
            // calling compareTo.
            return when {
                first === second -> 0
                first == null -> -1
                second == null -> 1
                else -> first.compareTo(second)
            }
        }

        /**
         * Every line gets a trailing newline, including the last, and CR LF endings become LF, so
         * a\r\nb reads as a\nb\n. Any exception discards the partial text and returns null. The
         * stream stays open; closing it is left to the caller.
         */
        @JvmStatic
        fun readStreamToString(inputStream: InputStream?): String? {
            if (inputStream == null) {
                return null
            }
            return try {
                val reader = BufferedReader(InputStreamReader(inputStream))
                val sb = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    sb.append(line).append('\n')
                    line = reader.readLine()
                }
                sb.toString()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * On API 28 and later HandlerCompat.createAsync is used. Earlier versions look up the
         * three-argument Handler constructor by reflection and call it with async true. If that
         * constructor is missing or inaccessible, an ordinary Handler on the same looper is
         * returned.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return HandlerCompat.createAsync(looper)
            }
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                return constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InstantiationException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                // Failures thrown inside the constructor are rethrown: runtime exceptions and
                // errors as they are, anything else wrapped in a RuntimeException.
                val cause = e.cause
                when (cause) {
                    is RuntimeException -> {
                        throw cause
                    }
                    is Error -> {
                        throw cause
                    }
                    else -> {
                        throw RuntimeException(cause);
                    }
                }
            }
            return Handler(looper)
        }

        /**
         * Does nothing when the file exists. Otherwise missing parent directories are created
         * first. A failed mkdirs or createNewFile raises FileNotFoundException with the path
         * followed by file_not_found.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun ensureFileExists(file: File) {
            if (!file.exists()) {
                val parent = file.parentFile
                if (parent != null && !parent.exists()) {
                    if (!parent.mkdirs()) {
                        throw FileNotFoundException("$file file_not_found")
                    }
                    if (!file.createNewFile()) {
                        throw FileNotFoundException("$file file_not_found")
                    }
                    return
                }
                if (!file.createNewFile()) {
                    throw FileNotFoundException("$file file_not_found")
                }
            }
        }

        /**
         * True when the strings are equal, or when current is one pair of parentheses spanning the
         * whole string whose trimmed inside equals other. ( abc ) matches abc, and ((x)) matches
         * (x) but not x, since only one layer is removed. (a)(b) fails because depth returns to 0
         * before the last character, and (x fails with depth 1. A null other never matches.
         */
        @JvmStatic
        fun matchesWrappedValue(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var depth = 0
            for (i in current.indices) {
                val char = current[i]
                if (i == 0 && char != '(') {
                    return false
                }
                when (char) {
                    '(' -> depth++
                    ')' -> {
                        if (--depth == 0 && i != current.length - 1) {
                            return false
                        }
                    }
                }
            }
            return depth == 0 && current.substring(1, current.length - 1).trim() == other
        }

        @JvmStatic
        fun dpToPx(context: FrameLayout, dp: Int): Int {
            // The product is truncated: 3 dp at density 2.625 is 7.875, giving 7.
            val density = context.resources.displayMetrics.density
            return (dp * density).toInt()
        }

        /**
         * Searches the subtrees of the direct children in order and returns the first match.
         * findViewById also tests each child itself, but the passed view is never matched. Null
         * and non-group views give null.
         */
        @JvmStatic
        fun findChildById(id: Int, view: View?): View? {
            when (view) {
                is ViewGroup -> {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i).findViewById<View?>(id)
                        if (child != null) return child
                    }
                }
                else -> {
                    return null
                }
            }
            return null
        }

        // Remembers the decay spec keyed on the current density, then the behaviour keyed on that spec
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun rememberDensityScope(composer: Composer): r_2 {
            val densityLocal = LocalDensity
            val composerImpl = composer as o_2
            val densityHolder = composerImpl.consume(densityLocal) as Density
            // Only the density value is compared, so a change to fontScale alone keeps the
            // remembered spec.
            val densityChanged = composerImpl.changed(densityHolder.density)
            var decaySpec = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (densityChanged || decaySpec == empty) {
                val decay = SplineBasedFloatDecayAnimationSpec(densityHolder)
                decaySpec = decay.generateDecayAnimationSpec<Float>()
                composerImpl.updateRememberedValue(decaySpec)
            }
            val spec = decaySpec as DecayAnimationSpec<Float>
            val specChanged = composerImpl.changed(spec)
            // rememberedValue reads consecutive slots, so the spec and the behaviour must be read
            // in this order on every composition.
            var behavior = composerImpl.rememberedValue()
            if (specChanged || behavior == empty) {
                behavior = r_2(spec)
                composerImpl.updateRememberedValue(behavior)
            }
            return behavior as r_2
        }

        @JvmStatic
        fun parseContentLength(headers: LinkedHashMap<String, List<String>>): Long {
            val contentRangeHeader = getFirstHeaderValue(headers, "Content-Range", "content-range", "ContentRange")
            var fileSize: Long = -1
            contentRangeHeader?.lastIndexOf("/")?.let { index ->
                if (index != -1 && index < contentRangeHeader.length) {
                    contentRangeHeader.substring(index + 1).toLongOrNull()?.let {
                        fileSize = it
                    }
                }
            }
            if (fileSize == (-1).toLong()) {
                val contentLengthHeader = getFirstHeaderValue(headers, "content-length", "Content-Length", "ContentLength")
                contentLengthHeader?.toLongOrNull()?.let {
                    fileSize = it
                }
            }
            return fileSize
        }

        @JvmStatic
        fun extractHost(url: String): String {
            val startIndex = url.indexOf("//") + 2
            val endIndex = url.lastIndexOf(":")
            return url.substring(startIndex, endIndex)
        }

        @JvmStatic
        fun extractPort(url: String): Int {
            val portSectionStart = url.lastIndexOf(":") + 1
            val portSectionEnd = url.length
            val portSection = url.substring(portSectionStart, portSectionEnd)
            val portEndIndex = portSection.indexOf("/")
            val portString = if (portEndIndex == -1) portSection else portSection.substring(0, portEndIndex)
            return Integer.parseInt(portString)
        }

        /**
         * The results of mkdirs and createNewFile are ignored, so the returned File may still not
         * exist; callers must check exists, as readLongFromFile does.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createFileWithParents(filePath: String): File {
            val file = File(filePath)
            if (!file.exists()) {
                val parent = file.parentFile
                if (parent != null && !parent.exists()) {
                    if (parent.mkdirs()) {
                        file.createNewFile()
                    }
                } else {
                    file.createNewFile()
                }
            }
            return file
        }

        @JvmStatic
        fun toUri(path: String): Uri {
            return if (isContentOrFileUri(path)) {
                Uri.parse(path)
            } else {
                Uri.fromFile(File(path))
            }
        }

        /**
         * Returns the first non-blank first value across the keys in the given order. Later values
         * under the same key are ignored, and a blank value moves on to the next key.
         */
        @JvmStatic
        fun getFirstHeaderValue(headers: LinkedHashMap<String, List<String>>, vararg keys: String): String? {
            for (key in keys) {
                val value = headers[key]?.firstOrNull()
                if (!value.isNullOrBlank()) {
                    return value
                }
            }
            return null
        }

        /**
         * The file is created if missing, so an absent file ends up empty and readLong fails,
         * which gives null. The first eight bytes are read as a big-endian long. Exceptions give
         * null after closing; other Throwables are rethrown after closing.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLongFromFile(filePath: String): Long? {
            val file = createFileWithParents(filePath)
            return if (file.exists()) {
                val raf = RandomAccessFile(file, "r")
                try {
                    val result = raf.readLong()
                    try {
                        raf.close()
                    } catch (ignored: Exception) {
                    }
                    result
                } catch (e: Exception) {
                    try {
                        raf.close()
                    } catch (ignored: Exception) {
                    }
                    null
                } catch (e: Throwable) {
                    try {
                        raf.close()
                    } catch (ignored: Exception) {
                    }
                    throw e
                }
            } else
                null
        }

        @JvmStatic
        fun extractOrigin(url: String): String {
            return try {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                val authority = uri.authority
                "$scheme://$authority"
            } catch (e: Exception) {
                "https://google.com"
            }
        }
    }

}
