/*
 * Several callback interfaces share one class, and its kind field decides what m does. lookup
 * resolves host names, keeping only IPv4 addresses when remote configuration asks for it.
 * resolveTypeface, getDefaultTypeface and createTypeface turn a font weight and style into a
 * platform Typeface. The branches of m install crash handling, start monitors and upload stored
 * reports. The companion holds a lazily built singleton and its REST client, plus helpers for hex
 * and UTF-8 bytes, gradient brushes, download codes and native libraries inside the app's APKs.
 */
package api

import builders.HttpBuilder

import bytes.ImmutableBytes

import app.dispatch2.BannerAdapter

import app.billing.ui.AppConfig
import app.billing.ui.ComparatorByKind

import retrofit2.converter.gson.GsonConverterFactory as GsonConverter

import kotlin.Pair as FilterEmptyPair

import crash.CrashHandler

import download.DownloadError
import download.DownloadStatus

import features.ButtonVariation
import features.FeatureCallback

import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight
import font.TypefaceResolver

import geometry.OffsetPacking

import androidx.compose.ui.graphics.Color as ColorValue
import graphics.GradientBrush

import app.debug.DebugGuard

import hex.HexDigits

import okhttp3.Dns as HostResolver

import reporting.ReportFileFilter

import media.RetrieverSource

import monitor.MonitorState

import pooling.ObjectResetter

import popups.PopupDismissHandler

import prefs.PreferenceSummary

import app.util.helpers.HelperUtils

import retrofit2.Retrofit as RestClient

import com.facebook.GraphRequest as ApiRequest
import com.facebook.GraphRequestBatch as ApiRequestBatch
import sdk.ContentBinding
import sdk.InstrumentCallback
import sdk.SdkConfig
import sdk.UserSettings

import tasks.SdkTask
import tasks.ShieldState

import toggles.FeatureToggle

import typestyle.TypefaceStyles

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.PopupWindow

import androidx.core.widget.NestedScrollView
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.facebook.internal.O
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.Utility
import com.facebook.internal.q_2
import com.facebook.internal.FeatureManager.Feature as r_2
import com.facebook.internal.s_2
import com.facebook.internal.FetchedAppSettingsManager
import com.google.gson.Gson

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import org.json.JSONException
import org.json.JSONObject

class CommonHelpers(val kind: Int) : ObjectResetter, q_2, HostResolver,
    TypefaceResolver, NestedScrollView.OnScrollChangeListener,
    FeatureToggle, PopupDismissHandler,
    PreferenceSummary, RetrieverSource {
    /**
     * Until configuration has been updated, the sorting path runs and IPv4 filtering stays off.
     * After an update, each flag is on only for the exact value "1". With the DNS flag off,
     * addresses come back in resolver order, unsorted.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        var keyDnsEnabled = false
        if (AppConfig.isConfigurationUpdated()) {
            keyDnsEnabled = "1" == AppConfig.getConfiguration().getBasic().getRETROFIT_DNS_ENABLED()
        } else {
            keyDnsEnabled = true
        }
        if (keyDnsEnabled) {
            val filterIpv4 = if (AppConfig.isConfigurationUpdated()) {
                "1" == AppConfig.getConfiguration().getBasic().getRETROFIT_IPV4_FILTERED()
            } else {
                false
            }
            val resolvedIps = try {
                InetAddress.getAllByName(hostname).toList()
            } catch (e: NullPointerException) {
                val ex = UnknownHostException(
                    "Broken system behaviour for dns lookup of $hostname"
                )
                ex.initCause(e)
                throw ex
            }
            return if (filterIpv4) {
                // For a host with only IPv6 addresses the filtered list is empty and is returned
                // as it is; nothing is thrown.
                val ipv4List: MutableList<InetAddress> = ArrayList()
                for (ip in resolvedIps) {
                    if (Inet4Address::class.java.isInstance(ip)) {
                        ipv4List.add(ip)
                    }
                }
                ipv4List
            } else {
                // sortedWith returns a new list in ComparatorByKind(3) order and leaves the
                // resolver's list untouched.
                resolvedIps.sortedWith(ComparatorByKind(3))
            }
        } else {
            return try {
                InetAddress.getAllByName(hostname).toList()
            } catch (e: NullPointerException) {
                val ex: UnknownHostException = UnknownHostException(
                    "Broken system behaviour for dns lookup of $hostname"
                )
                ex.initCause(e)
                throw ex
            }
        }
    }

    /**
     * Only a MutableList can be reset; null or any other type fails the cast and throws.
     */
    override fun reset(target: Any?) {
        (target as MutableList<*>).clear()
    }
    override fun isEnabled() = true

    override fun getSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference

        // With no selected entry, the default summary is returned.
        if (TextUtils.isEmpty(listPreference.entry)) {
            // A null entry also takes this path, because TextUtils.isEmpty treats null as empty.
            return listPreference.context.getString(2132018359)
        }

        return listPreference.entry
    }
    override fun resolveTypeface(
        bundle: GenericFontFamily,
        weight: FontWeight,
        display: Int
    ): Typeface {
        // Integer division buckets the weight. 450 gives 4 and plain sans-serif, 500 gives 5 and
        // the medium family, and 950 gives 9 and the black family. Anything from 1100 up reaches
        // the else branch.
        val roundedWeight = weight.weight / 100
        val primaryFontFamilyName = when (roundedWeight) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        // Try to create a typeface based on the primary family name
        val primaryTypeface: Typeface? =
            if (primaryFontFamilyName.isNotEmpty()) {
                createTypeface(primaryFontFamilyName, weight, display)
            } else {
                null
            }

        // If the primary typeface creation failed or resulted in a fallback,
        // use the default sans-serif font with the specified weight and style.
        val typeface = if (primaryTypeface == null || primaryTypeface == Typeface.create(
                Typeface.DEFAULT,
                TypefaceStyles.toAndroidStyle(weight, display)
            ) || primaryTypeface == createTypeface(
                null,
                weight,
                display
            )
        ) {
            // Fallback to sans-serif with the correct weight and style
            createTypeface("sans-serif", weight, display)
        } else {
            // The primary typeface is kept only when it differs from both the default built with
            // the same style and what createTypeface returns with no family. If it matches either,
            // the named family is treated as unavailable.
            primaryTypeface
        }

        return typeface
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
    }

    override fun onPopupDismissed(window: PopupWindow?) {
    }

    override fun getDefaultTypeface(weight: FontWeight,display: Int): Typeface {
        // With a null family, createTypeface returns Typeface.DEFAULT for style 0 at normal
        // weight. For any other combination it returns the platform default for the mapped style.
        return createTypeface(null, weight,display)
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, dataSource: Any?)  {
        val fd = dataSource as AssetFileDescriptor
        // Offset and length limit the retriever to the asset's own range of the descriptor, which
        // matters when the asset shares its file with other data.
        retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    /**
     * Nothing happens when enabled is false. Kinds other than 5, 6 and 7, including 0 and 15, take
     * the last branch.
     */
    override fun m(enabled: Boolean) {
        when (kind) {
            5 -> if (enabled) {
                val behaviors = SdkConfig.behaviors
                if (UserSettings.isAutoLogEnabled()) {
                    // If m is later called on the CommonHelpers(15) passed here, it takes the last
                    // branch, because 15 matches none of 5, 6 or 7.
                    s_2.a(CommonHelpers(15), r_2.CrashReport)
                    s_2.a(FeatureCallback(15), r_2.ErrorReport)
                }
            }


            6 -> if (enabled) {
                val behaviors = SdkConfig.behaviors
                val initialized = UserSettings.initialized
                var enable = false
                // A class listed in DebugGuard.disabledClasses is skipped. A failure during
                // initialisation goes to DebugGuard.handleError and leaves enable false, so
                // nothing below runs.
                if (!DebugGuard.disabledClasses.contains(UserSettings::class.java)) {
                    try {
                        UserSettings.initialize()
                        enable = UserSettings.setting.isEnabled()
                    } catch (exception: Throwable) {
                        DebugGuard.handleError(exception, UserSettings::class.java)
                    }
                }
                if (enable) {
                    O.f()
                    // Nothing starts when no app settings are stored yet (null) or when automatic
                    // in-app purchase logging is off in them.
                    val tempFlowSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkConfig.applicationId)
                    if (tempFlowSettings != null && tempFlowSettings.iAPAutomaticLoggingEnabled) {
                        val isPrefetchOn = ButtonVariation.enabled
                        val blockedClasses = DebugGuard.disabledClasses
                        if (!blockedClasses.contains(ButtonVariation::class.java)) {
                            try {
                                // The enabled flag makes this a one-time start: once it is set,
                                // later calls neither queue SdkTask(14) again nor restart the
                                // tracker. A failure while queuing is reported, and the tracker is
                                // still started.
                                if (!ButtonVariation.enabled) {
                                    ButtonVariation.enabled = true
                                    if (!blockedClasses.contains(
                                            ButtonVariation::class.java
                                        )
                                    ) {
                                        try {
                                            SdkConfig.getExecutor().execute(
                                                SdkTask(14)
                                            )
                                        } catch (exception: Throwable) {
                                            DebugGuard.handleError(
                                                exception,
                                                ButtonVariation::class.java
                                            )
                                        }
                                    }
                                    ButtonVariation.tracker.start()
                                }
                            } catch (exception: Throwable) {
                                DebugGuard.handleError(exception, ButtonVariation::class.java)
                            }
                        }
                    }
                }
            }


            7 -> if (enabled) {
                val anrActive = MonitorState.enabled
                if (!DebugGuard.disabledClasses.contains(MonitorState::class.java)) {
                    try {
                        // The flag is set before start, so it reads true even if start throws;
                        // that throw goes to DebugGuard.handleError.
                        MonitorState.enabled = true
                        MonitorState.start()
                    } catch (exception: Throwable) {
                        DebugGuard.handleError(exception, MonitorState::class.java)
                    }
                }
            }

            else -> if (enabled) {
                // The class lock makes the check and the install atomic, so concurrent callers
                // create at most one CrashHandler. That handler wraps the default handler that was
                // in place before it.
                synchronized(CrashHandler::class.java) {
                    val behaviors = SdkConfig.behaviors
                    if (UserSettings.isAutoLogEnabled()) {
                        CrashHandler.sendReports()
                    }
                    if (CrashHandler.instance == null) {
                        val handler: Thread.UncaughtExceptionHandler? =
                            Thread.getDefaultUncaughtExceptionHandler()

                        CrashHandler.instance = CrashHandler(
                            handler
                        )
                        Thread.setDefaultUncaughtExceptionHandler(
                            CrashHandler.instance
                        )
                    }
                }
                // ShieldState and DebugGuard flags are set whenever s_2.b returns true for
                // CrashShield. Only the upload also needs auto-logging on and data processing
                // unrestricted.
                if (s_2.b(r_2.CrashShield)) {
                    ShieldState.enabled = true
                    if (UserSettings.isAutoLogEnabled() &&
                        !Utility.isDataProcessingRestricted
                    ) {
                        val crashReports = InstrumentUtility.getInstrumentReportDir()
                        val tempList: Array<File> =
                            if (crashReports == null) {
                                // A missing report directory and a null from listFiles both give
                                // an empty array, so the loop then does nothing.
                                emptyArray()
                            } else {
                                crashReports.listFiles(ReportFileFilter(0)) ?: emptyArray()
                            }
                        val tempResults: MutableList<ApiRequest> =
                            ArrayList()

                        for (file in tempList) {
                            val instrument =
                                HelperUtils.buildLogInfo(file)
                            // Files whose parsed log is invalid are skipped, and a JSONException
                            // while filling the parameters drops only that file.
                            if (instrument.isValid()) {
                                val requestParameters = JSONObject()
                                try {
                                    requestParameters.put("crash_shield", instrument.toString())
                                    O.f()
                                    // Each report becomes its own POST to applicationId +
                                    // "/instruments". It carries the report text as crash_shield
                                    // and an InstrumentCallback bound to that report.
                                    tempResults.add(
                                        ApiRequest.newPostRequest(
                                            null,
                                            SdkConfig.applicationId + "/instruments", requestParameters,
                                            InstrumentCallback(instrument, 1)
                                        )
                                    )
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // All requests go out as one asynchronous batch, and no batch is sent when
                        // no file qualified.
                        if (!tempResults.isEmpty()) {
                            ApiRequest.executeBatchAsync(
                                ApiRequestBatch(
                                    tempResults
                                )
                            )
                        }
                    }
                    DebugGuard.enabled = true
                }
                s_2.b(r_2.ThreadCheck)
            }
        }
    }



    companion object {

         /**
          * apiClient and instance are both set only in getInstance, the client first.
          */
         @JvmField var apiClient: RestClient? = null
         @JvmField var instance: CommonHelpers? = null
         @JvmField var fallbackInstance: CommonHelpers? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): CommonHelpers? {
            // Because the method is synchronized, concurrent first calls build one instance and
            // one client. apiClient is assigned before instance, so if building the client throws,
            // instance stays null and the next call tries again.
            if (instance == null) {
                val helpers = CommonHelpers(0)

                val builder: HttpBuilder = HttpBuilder(1)
                // The Gson converter is registered before baseUrl and buildClient, so the built
                // client uses it. A youtube.api.url system property, when set, overrides the base
                // URL from the string resource.
                val converter = GsonConverter.create(Gson())
                (builder.converterFactories as ArrayList<Any?>).add(converter)
                // The YouTube Data API's base URL (https://www.googleapis.com/youtube/v3/) comes from a setting,
                // which points at this machine
                builder.baseUrl(System.getProperty("youtube.api.url", com.tornevo.core.Appx.getContext().getString(com.tornevo.core.R.string.youtube_api_url)))
                apiClient = builder.buildClient()
                instance = helpers
            }
            return instance
        }

        @JvmStatic
        fun decodeHex(hex: String): ImmutableBytes {
            // An odd length cannot form whole bytes and is rejected; an empty string yields empty
            // bytes.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException(
                    "Unexpected hex string: $hex"
                )
            }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeDigit(hex[i * 2])
                val d2 =
                    HexDigits.decodeDigit(hex[i * 2 + 1])
                // The first digit is the high nibble. For "1f", d1 is 1 and d2 is 15, giving 16 +
                // 15 = 31. For "ff", 255 wraps to -1 in toByte.
                result[i] = ((d1 shl 4) + d2).toByte()
            }
            return ImmutableBytes(
                result
            )
        }

        @JvmStatic
        fun buildPath(coordinates: List<*>): GradientBrush
            {
            // The list is passed unchanged with no stop positions, and the packed offsets run from
            // (0, 0) to (positive infinity, 0).
            return GradientBrush(
                coordinates, null,
                OffsetPacking.pack(0f, 0f),
                OffsetPacking.pack(
                    Float.POSITIVE_INFINITY,
                    0f
                )
            )
        }

        @JvmStatic
        fun buildGradient(
            values: Array<FilterEmptyPair<Float?, ColorValue?>>,
            end: Long
        ): GradientBrush
        {
            // Colors and positions are split into two lists in the same order, so index i of each
            // comes from the same pair. A null color or position throws on its cast. The start is
            // 0L and the end is the caller's value.
            return GradientBrush(
                values.map { ColorValue(
                    (it.second as ColorValue).value
                ) }, values.map { (it.first as Number).toFloat() }, 0L,
                end
            )
        }

        @JvmStatic
        fun toDownloadError(value: Int): DownloadError {
            // Codes 12, 14 and 18 have no entry, so like -1 and any other value they map to
            // UNKNOWN.
            return when (value) {
                0 -> DownloadError.NONE
                1 -> DownloadError.FILE_NOT_CREATED
                2 -> DownloadError.CONNECTION_TIMED_OUT
                3 -> DownloadError.UNKNOWN_HOST
                4 -> DownloadError.HTTP_NOT_FOUND
                5 -> DownloadError.WRITE_PERMISSION_DENIED
                6 -> DownloadError.NO_STORAGE_SPACE
                7 -> DownloadError.NO_NETWORK_CONNECTION
                8 -> DownloadError.EMPTY_RESPONSE_FROM_SERVER
                9 -> DownloadError.REQUEST_ALREADY_EXIST
                10 -> DownloadError.DOWNLOAD_NOT_FOUND
                11 -> DownloadError.FETCH_DATABASE_ERROR
                13 -> DownloadError.REQUEST_WITH_ID_ALREADY_EXIST
                15 -> DownloadError.REQUEST_NOT_SUCCESSFUL
                16 -> DownloadError.UNKNOWN_IO_ERROR
                17 -> DownloadError.FILE_NOT_FOUND
                19 -> DownloadError.FETCH_FILE_SERVER_URL_INVALID
                20 -> DownloadError.INVALID_CONTENT_HASH
                21 -> DownloadError.FAILED_TO_UPDATE_REQUEST
                22 -> DownloadError.FAILED_TO_ADD_COMPLETED_DOWNLOAD
                23 -> DownloadError.FETCH_FILE_SERVER_INVALID_RESPONSE
                24 -> DownloadError.REQUEST_DOES_NOT_EXIST
                25 -> DownloadError.ENQUEUE_NOT_SUCCESSFUL
                26 -> DownloadError.COMPLETED_NOT_ADDED_SUCCESSFULLY
                27 -> DownloadError.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT
                28 -> DownloadError.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE
                29 -> DownloadError.FAILED_TO_RENAME_FILE
                30 -> DownloadError.FILE_ALLOCATION_FAILED
                31 -> DownloadError.HTTP_CONNECTION_NOT_ALLOWED
                -1 -> DownloadError.UNKNOWN
                else -> DownloadError.UNKNOWN
            }
        }

        @JvmStatic
        fun toDownloadStatus(value: Int): DownloadStatus {
            // Any unlisted value, negatives included, maps to NONE instead of failing.
            return when (value) {
                0 -> DownloadStatus.NONE
                1 -> DownloadStatus.QUEUED
                2 -> DownloadStatus.DOWNLOADING
                3 -> DownloadStatus.PAUSED
                4 -> DownloadStatus.COMPLETED
                5 -> DownloadStatus.CANCELLED
                6 -> DownloadStatus.FAILED
                7 -> DownloadStatus.REMOVED
                8 -> DownloadStatus.DELETED
                9 -> DownloadStatus.ADDED
                else -> DownloadStatus.NONE
            }
        }


        @JvmStatic
        fun encodeUtf8(s: String): ImmutableBytes {
            val byteString: ImmutableBytes =
                ImmutableBytes(
                    s.toByteArray(Charsets.UTF_8)
                )
            // The source string is stored alongside the encoded bytes, so both forms are kept
            // together.
            byteString.utf8 = s
            return byteString
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored and an IOException from close is swallowed; any other
            // exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) { /* Ignored */ }
            }
        }


        /**
         * Returns a new [Typeface] object.
         *
         * @param fontFamilyName The family name.
         * @param weight         The font weight.
         * @param style          The font style.*/
        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            weight: FontWeight,
            style: Int): Typeface  {
            // Only style 0 with normal weight and no family returns DEFAULT directly. A null
            // family with bold weight, for example, goes on to defaultFromStyle with the mapped
            // style.
            if (style == 0 && weight == FontWeight.Normal && (fontFamilyName == null || fontFamilyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            val androidStyle = TypefaceStyles.toAndroidStyle(weight, style)

            if (fontFamilyName != null && fontFamilyName.isNotEmpty()) {
                return Typeface.create(fontFamilyName, androidStyle)
            } else {
                // This will fall back to a default Typeface, respecting the weight and style.
                return Typeface.defaultFromStyle(androidStyle)
            }
        }
        @JvmStatic
        fun findLibraryInApk(
            context: Context,
            abis: Array<String?>,
            libName: String?,
            fallback: ContentBinding
        ): BannerAdapter? {
            val applicationInfo = context.applicationInfo

            // Create list of APK paths to search: base APK + any config splits
            val apkPaths: Array<String?>
            // The base APK is searched first, then split APKs in the order applicationInfo lists
            // them. With no splits the array holds only the base path.
            val splitSourceDirs: Array<String?>? = applicationInfo.splitSourceDirs
            if (splitSourceDirs != null &&
                splitSourceDirs.size > 0
            ) {
                val totalLen = 1 + splitSourceDirs.size
                apkPaths = arrayOfNulls<String>(totalLen)
                apkPaths[0] = applicationInfo.sourceDir
                java.lang.System.arraycopy(
                    splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.size
                )
            } else {
                apkPaths = arrayOf<String?>(applicationInfo.sourceDir)
            }
            var zipFile: ZipFile? = null
            val numOpenAttempts = 5
            for (apkPath in apkPaths) {
                run {
                    var i = 0
                    // Each APK gets up to five open attempts. An IOException is ignored and the
                    // open is retried, and the first success ends the loop.
                    while (i < numOpenAttempts) {
                        try {
                            zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                            break
                        } catch (ioe: IOException) {
                        }
                        i++
                    }
                }
                if (zipFile != null) {
                    var j = 0
                    while (j < numOpenAttempts) {
                        // ABIs are tried in array order, so the first one whose
                        // lib/<abi>/<libName> entry exists wins.
                        for (abi in abis) {
                            val entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName
                            ContentBinding.log("Looking for %s in APK %s...", arrayOf<Any?>(entryName, apkPath))
                            val entry: ZipEntry? = (zipFile!!).getEntry(
                                entryName
                            )
                            if (entry != null) {
                                val lib: BannerAdapter =
                                    BannerAdapter(
                                        1,
                                        false
                                    )
                                // The ZipFile stays open and is handed over with its entry, so
                                // closing it falls to whoever uses the returned object.
                                lib.zipFile = zipFile
                                lib.zipEntry = (entry)
                                return lib
                            }
                        }
                        j++
                    }
                    // When no entry matched, this APK's zip is closed before the next path is
                    // tried, and a close failure is ignored.
                    try {
                        (zipFile)!!.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
            // Null means no searched APK held the library under any of the given ABIs.
            return null
        }

    }
}
