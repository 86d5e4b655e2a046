// putValue and removeScope work on the scatter map's slot arrays, which the served collection
// library keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.P
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.G_2
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.core.view.ContentInfoCompat
import androidx.viewbinding.ViewBinding

import cache.CacheConfig
import cache.CacheEntry
import cache.CacheResult
import cache.CacheStore
import app.debug.DebugGuard
import app.billing.ui.ComparatorByKind
import likes.LikeResultListener
import app.logging.DebugLog
import quota.QuotaHolder
import share.LikeState
import store.CacheOwner
import webview.WebViewFactoryBridge

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.network.FileExtension
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.facebook.FacebookSdk
import com.github.barteksc.pdfviewer.source.DocumentSource
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.DailyCoursesAdapter
import com.tornevo.core.adapter.FeedAdapter
import com.tornevo.core.fragment.LiveCoursesFragment
import com.tornevo.core.fragment.MyCoursesFragment
import com.tornevo.core.fragment.RecordingFragment
import com.tornevo.core.fragment.TeacherCoursesFragment
import com.tornevo.core.fragment.YoutubeFragment
import com.tornevo.core.model.BottomNavModel
import com.tornevo.core.model.BottomNavType
import com.tornevo.core.model.CaResponse
import com.tornevo.core.model.LiveMyCourseResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.PaymentHelper
import com.devlomi.record_view.RecordButton
import com.facebook.internal.FragmentWrapper
import com.facebook.internal.InstallReferrerUtil
import com.facebook.internal.O
import com.facebook.internal.U_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.stfalcon.chatkit.messages.MessageInput

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import pl.droidsonroids.gif.GifImageView

import okhttp3.Response as ApiResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Shared callback holder: [kind] selects the role an instance plays and [target]
 * holds the object that role acts on.
 */
class DelegateWrapper :
    WebViewFactoryBridge,
    Callback<Any?>,
    ViewBinding,
    MenuBuilder.Callback,
    androidx.core.view.f_2,
    DocumentSource,
    ValueEventListener,
    com.devlomi.record_view.f_2,
    SwipeRefreshLayout.OnRefreshListener,
    U_2,
    ModelLoaderFactory<Uri, InputStream>,
    AssetUriLoader.AssetFetcherFactory<InputStream>,
    UriLoader.LocalUriFetcherFactory<InputStream>,
    LikeResultListener {
    /**
     * Selects the role this instance plays, and so which type [target] is cast to. The
     * constructors fix it for most roles. For the ones they don't fix, callers pass it in: 2, 19,
     * 20 and 22 in the Retrofit callbacks and 26 in the Glide loader factory. Because it is a val,
     * an instance cannot switch roles later.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the current role acts on. Every method casts it to the type its role
     * expects, so calling a method from another role throws ClassCastException. For example,
     * onRefresh on a kind 6 instance finds a ThreadPoolExecutor, not a TeacherCoursesFragment.
     */
    @JvmField
    var target: Any? = null

    /**
     * Takes the role and its target as given. The third argument is accepted but not stored.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same as the three-argument constructor with the arguments in the other order and no extra
     * value.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 29 keeps target null. Every other kind starts with an empty MutableScatterMap, which
     * putValue, removeValue and removeScope then treat as a map from keys to one value or a set of
     * values.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {}
            else -> target = MutableScatterMap<Any?, Any?>()
        }
    }

    /**
     * Builds a kind 14 holder around a View. The holder type depends on the running SDK level.
     */
    constructor(view: View) {
        kind = 14
        // On SDK 30 and later the view goes into a G_2 whose C field is set. Below 30 it goes into
        // a ProfileStoreHolder created with the same kind number.
        if (Build.VERSION.SDK_INT >= 30) {
            val controllerCompat = G_2(view, 14)
            controllerCompat.C = view
            target = controllerCompat
        } else {
            target = ProfileStoreHolder(view, 14)
        }
    }

    /**
     * Kind 14 again, but from a WindowInsetsController. G_2 gets a null view, and the controller
     * is stored in its D field instead.
     */
    constructor(controller: WindowInsetsController) {
        kind = 14
        val controllerCompat = G_2(null, 14)
        controllerCompat.D = controller
        target = controllerCompat
    }

    /**
     * Kind 6 wraps the given thread factory in a ThreadPoolExecutor configured like a cached pool.
     */
    constructor(threadFactory: ThreadFactory) {
        kind = 6
        // Zero core threads, no practical thread limit, a 60 second keep-alive and a
        // SynchronousQueue. Each task is handed straight to an idle thread, or a new thread is
        // started for it. Threads idle for 60 seconds exit, so an unused pool holds no threads.
        target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory,
        )
    }

    /**
     * Kind 15 only keeps the function; no method here invokes it.
     */
    constructor(function: Function1<*, *>) {
        kind = 15
        target = function
    }

    /**
     * Kind 13 starts a platform ContentInfo.Builder. The methods a, c and setExtras fill it in,
     * and build() finishes it. That builder exists only from API 31, so this constructor must not
     * run on older devices.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 13
        target = ContentInfo.Builder(data, flags)
    }

    /**
     * Kind 16 keeps a FragmentWrapper. h() and startActivityForResult use whichever fragment it
     * holds.
     */
    constructor(wrapper: FragmentWrapper) {
        kind = 16
        target = wrapper
    }

    private fun ignoreFailure(call: Call<Any?>, error: Throwable) {}

    /**
     * Sets the link URI on the kind 13 ContentInfo builder.
     */
    override fun a(uri: Uri) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Local URI fetcher used by the UriLoader built below. target must be a ContentResolver here.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> = StreamLocalUriFetcher(target as ContentResolver, uri)

    /**
     * Acts as a Glide ModelLoaderFactory for Uri to InputStream. This instance is passed as the
     * fetcher factory, so Glide calls back into buildFetcher or build(uri).
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> =
        when (kind) {
            // Only kind 26 serves asset URIs, with target as the AssetManager. Every other kind
            // builds a UriLoader whose streams come from build(uri), so target must then be a
            // ContentResolver.
            26 -> AssetUriLoader(target as AssetManager, this)
            else -> UriLoader(this)
        }

    override fun teardown() {}

    /**
     * Sets the flags on the kind 13 ContentInfo builder, replacing those given to the constructor.
     */
    override fun c(value: Int) {
        (target as ContentInfo.Builder).setFlags(value)
    }

    /**
     * Asks the wrapped provider factory for a WebView provider. castToSuppLibClass then wraps the
     * returned object in a proxy of the boundary interface, so its methods can be called through
     * that interface.
     */
    override fun createWebView(view: ZmSafeWebView): WebViewProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface

    /**
     * Opens the PDF from the byte array held in target, using the optional password. The context
     * argument is not used.
     */
    override fun createDocument(
        context: Context?,
        pdfium: PdfiumCore,
        password: String?,
    ): PdfDocument = pdfium.newDocument(target as ByteArray, password)

    /**
     * Merges like-state results from a Bundle into the LikeState held in target. A null bundle, or
     * one without the OBJECT_IS_LIKED key, changes nothing.
     */
    override fun applyLikeState(data: Bundle?) {
        if (data != null) {
            if (data.containsKey("com.facebook.platform.extra.OBJECT_IS_LIKED")) {
                val objectIsLiked = data.getBoolean("com.facebook.platform.extra.OBJECT_IS_LIKED")

                // Each of the five string fields below follows the same rule. If the bundle has
                // the key, its value wins, even when that value is null. Otherwise the current
                // LikeState value is kept. So a bundle with only OBJECT_IS_LIKED re-applies the
                // existing strings with the new liked flag.
                val likeCountStringWithLike =
                    if (data.containsKey("com.facebook.platform.extra.LIKE_COUNT_STRING_WITH_LIKE")) {
                        data.getString("com.facebook.platform.extra.LIKE_COUNT_STRING_WITH_LIKE")
                    } else {
                        (target as LikeState).likeCountWithLike
                    }
                val likeCountStringWithoutLike =
                    if (data.containsKey("com.facebook.platform.extra.LIKE_COUNT_STRING_WITHOUT_LIKE")) {
                        data.getString("com.facebook.platform.extra.LIKE_COUNT_STRING_WITHOUT_LIKE")
                    } else {
                        (target as LikeState).likeCountWithoutLike
                    }
                val socialSentenceWithLike =
                    if (data.containsKey("com.facebook.platform.extra.SOCIAL_SENTENCE_WITH_LIKE")) {
                        data.getString("com.facebook.platform.extra.SOCIAL_SENTENCE_WITH_LIKE")
                    } else {
                        (target as LikeState).socialSentenceWithLike
                    }
                val socialSentenceWithoutLike =
                    if (data.containsKey("com.facebook.platform.extra.SOCIAL_SENTENCE_WITHOUT_LIKE")) {
                        data.getString("com.facebook.platform.extra.SOCIAL_SENTENCE_WITHOUT_LIKE")
                    } else {
                        (target as LikeState).socialSentenceWithoutLike
                    }
                val unlikeToken =
                    if (data.containsKey("com.facebook.platform.extra.UNLIKE_TOKEN")) {
                        data.getString("com.facebook.platform.extra.UNLIKE_TOKEN")
                    } else {
                        (target as LikeState).unlikeToken
                    }

                (target as LikeState).applyState(
                    objectIsLiked,
                    likeCountStringWithLike,
                    likeCountStringWithoutLike,
                    socialSentenceWithLike,
                    socialSentenceWithoutLike,
                    unlikeToken,
                )
            }
        }
    }

    /**
     * Forwards the feature list from the wrapped provider factory unchanged; no proxy cast is
     * needed for a String array.
     */
    override fun getSupportedFeatures2(): Array<String> = (target as WebViewProviderFactoryBoundaryInterface)
        .getSupportedFeatures()

    /**
     * Same proxy cast as createWebView, here for the profile store.
     */
    override fun getProfileStore(): ProfileStoreBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getProfileStore(),
        ) as ProfileStoreBoundaryInterface

    /**
     * ViewBinding root. This only works when target is the LinearLayout itself.
     */
    override fun getRoot(): View = target as LinearLayout

    /**
     * Same proxy cast as createWebView, here for the statics interface.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics(),
        ) as StaticsBoundaryInterface

    /**
     * Prefers the support fragment's activity. With no support fragment it falls back to the
     * native fragment, and the !! throws if the wrapper holds neither.
     */
    override fun h(): Activity? {
        val fragment = (target as FragmentWrapper).supportFragment
        return if (fragment != null) fragment.getActivity() else (target as FragmentWrapper).nativeFragment!!.getActivity()
    }

    /**
     * Called by the AssetUriLoader built for kind 26. It streams the named asset from the
     * AssetManager Glide supplies.
     */
    override fun buildFetcher(assets: AssetManager, fileName: String): DataFetcher<InputStream> =
        StreamAssetPathFetcher(assets, fileName)

    /**
     * Adds value under key in the target scatter map. A key holds one bare value until a second
     * distinct value arrives. From then on it holds a MutableScatterSet of all values. Example:
     * put(k, a) stores a, put(k, a) again leaves a, and put(k, b) replaces a with the set {a, b}.
     */
    fun putValue(key: Any?, value: Any?) {
        val map = (target as MutableScatterMap<Any?, Any?>)
        // Does a single lookup that either finds the key's slot or reserves one, so the key is
        // hashed only once.
        val index =
            map.findInsertIndex(key)

        // A negative index is the inverted slot where the key would be inserted
        val missing =
            index < 0
        // A key that is present but mapped to null is treated like a missing value and simply gets
        // the new value.
        val existing = if (missing) null else map.values[index]

        val newValue =
            if (existing != null) {
                when (existing) {
                    is MutableScatterSet<*> -> (existing as MutableScatterSet<Any?>).apply { add(value) }
                    else ->
                        if (existing !== value) {
                            // The second distinct value promotes the entry to a set holding both
                            // the old and the new value. Values are compared by identity, so an
                            // equal but distinct object also causes promotion.
                            MutableScatterSet<Any?>().apply {
                                add(existing)
                                add(value)
                            }
                        } else {
                            // Adding the very same object again keeps the single value and does
                            // not create a set.
                            existing
                        }
                }
            } else {
                value
            }

        // For a missing key, the inverted index gives the reserved slot. For example, -6 inverts
        // to slot 5. Both the key and the value are written straight into the backing arrays.
        if (missing) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    /**
     * Reads the entry for the owner's configured key while holding the store's lock, and marks the
     * owner active in the same critical section. A hit becomes CacheResult(entry, 0); a miss
     * returns null.
     */
    fun getCachedResult(): CacheResult? {
        val owner = target as CacheOwner
        val cacheStore = owner.lock as CacheStore
        val entry: CacheEntry?
        synchronized(cacheStore) {
            owner.setActive(true)
            entry = cacheStore.get((owner.config as CacheConfig).key)
        }
        if (entry != null) {
            return CacheResult(entry, 0)
        }
        return null
    }

    /**
     * Parses a Lottie animation from a stream. When cacheKey is non-null, the stream is first
     * written to a temp file, the animation is parsed from that file, and after a successful parse
     * the file is renamed to its final cache name.
     */
    @Throws(IOException::class)
    fun parseComposition(
        url: String,
        inputStream: InputStream,
        extension: String?,
        cacheKey: String?,
    ): LottieResult<LottieComposition> {
        val result: LottieResult<LottieComposition>
        // A missing content type is treated as JSON.
        val ext = extension ?: "application/json"
        // A zip is detected either from the content type or from the URL path with any query
        // removed. For example, a.lottie?v=2 splits on '?' into a.lottie, which ends with .lottie,
        // so it is read as a zip.
        val isZip = ext.contains("application/zip") || ext.contains("application/x-zip") ||
            ext.contains("application/x-zip-compressed") ||
            url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                .endsWith(".lottie")
        val fileType: FileExtension

        if (isZip) {
            DebugLog.log()
            fileType = FileExtension.ZIP

            // Without a cache key the stream is parsed directly and no cache name is passed to
            // Lottie. With a key, the URL is the cache name.
            result = if (cacheKey == null) {
                LottieCompositionFactory.fromZipStreamSync(ZipInputStream(inputStream), null)
            } else {
                // The temp file is created by the ProfileStoreHolder held in target, so this path
                // requires that holder type.
                val file = (target as ProfileStoreHolder).createTempFile(url, inputStream, fileType)
                LottieCompositionFactory.fromZipStreamSync(ZipInputStream(FileInputStream(file)), url)
            }
        } else {
            DebugLog.log()
            fileType = FileExtension.JSON

            if (cacheKey == null) {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null)
            } else {
                val file = (target as ProfileStoreHolder).createTempFile(url, inputStream, fileType)
                result = LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
            }
        }

        // The cache file is renamed only after a successful parse. A failed parse keeps its temp
        // name, and the result with its exception is still returned.
        if (cacheKey != null) {
            if (result.value != null) {
                val dartFile =
                    File(
                        (target as ProfileStoreHolder).cacheDir(),
                        ProfileStoreHolder.fileName(
                            url,
                            fileType,
                            true,
                        ),
                    )
                // The final name is the temp file's path with every ".temp" removed.
                val renamed =
                    File(
                        dartFile.absolutePath
                            .replace(".temp", ""),
                    )
                // A rename failure only logs a warning. The parsed composition is returned either
                // way.
                val renameSuccessful = dartFile.renameTo(renamed)
                renamed.toString()
                DebugLog.log()
                if (!renameSuccessful) {
                    com.airbnb.lottie.utils.Logger.warning(
                        "Unable to rename cache file " +
                            dartFile.absolutePath + " to " + renamed.absolutePath + ".",
                    )
                }
            }
        }

        return result
    }

    /**
     * Handles the outcome of an install referrer connection, with i as the response code. Code 0
     * reads the referrer, may store it, and then calls O.a(). Code 2 only calls O.a(). Any other
     * code returns at once.
     */
    fun trackInstallReferrer(i: Int) {
        // If this instance is on the guard's disabled list, nothing runs.
        val blocked = DebugGuard.disabledClasses

        if (!blocked.contains(this)) {
            try {
                if (i == 0) {
                    val details: ReferrerDetails
                    try {
                        // A RemoteException while reading the referrer ends the call before O.a()
                        // runs.
                        details = (target as InstallReferrerClient).getInstallReferrer()
                    } catch (ignored: RemoteException) {
                        return
                    }

                    val referrer = details.installReferrer
                    // Only referrers that contain "fb" or "facebook" are saved. They are stored
                    // under install_referrer in the SDK's app-event preferences.
                    if (referrer != null &&
                        (referrer.contains("fb") || referrer.contains("facebook"))
                    ) {
                        // This is checked against a separate entry in the disabled list. An error
                        // inside is reported against InstallReferrerUtil, and the code still goes
                        // on to O.a().
                        if (!blocked.contains(InstallReferrerUtil::class.java)) {
                            try {
                                FacebookSdk.isInitialized()
                                O.f()
                                FacebookSdk.getApplicationContext()
                                    .getSharedPreferences(
                                        "com.facebook.sdk.appEventPreferences",
                                        Context.MODE_PRIVATE,
                                    )
                                    .edit()
                                    .putString("install_referrer", referrer)
                                    .apply()
                            } catch (t: Throwable) {
                                DebugGuard.handleError(t, InstallReferrerUtil::class.java)
                            }
                        }
                    }
                } else if (i != 2) {
                    return
                }
                // Reached for code 0 after the referrer handling, and for code 2.
                O.a()
            } catch (t: Throwable) {
                // Any throwable from the steps above is reported to DebugGuard with this instance
                // as the source, not rethrown.
                DebugGuard.handleError(t, this)
            }
        }
    }

    /**
     * Reverses putValue. It removes inner from the values under outer and drops the key once no
     * value is left. It returns true only if something was removed.
     */
    fun removeValue(
        outer: Any?,
        inner: Any?,
    ): Boolean {
        // A missing key, or a key mapped to null, returns false right away.
        val current =
            (target as MutableScatterMap<Any?, Any?>)[outer] ?: return false

        return when (current) {
            is MutableScatterSet<*> -> {
                val set = current as MutableScatterSet<Any?>
                // When the last element leaves the set, the key is removed too. The map then never
                // keeps an empty set after a successful removal.
                val removed = set.remove(inner)
                if (removed && set.isEmpty()) (target as MutableScatterMap<Any?, Any?>).remove(outer)
                removed
            }
            else -> {
                // A single value is compared with equals, not identity as in putValue, so an equal
                // object also removes it.
                if (current == inner) {
                    (target as MutableScatterMap<Any?, Any?>).remove(outer)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Recording-cancelled callback. It sets the recording state to true and restores the idle UI:
     * message input shown, GIF hidden, and the button given its idle background and image.
     */
    override fun onCancel() {
        RecordingFragment.setRecordingState(target as RecordingFragment, true)
        ((target as RecordingFragment).binding.first as MessageInput).setVisibility(View.VISIBLE)
        ((target as RecordingFragment).binding.fifth as GifImageView).setVisibility(View.GONE)
        ((target as RecordingFragment).binding.third as RecordButton).setBackground(
            ContextCompat.getDrawable((target as RecordingFragment).requireContext(), 2131231222),
        )
        Glide.with(target as RecordingFragment).load(2131231699).into((target as RecordingFragment).binding.third as RecordButton)
    }

    override fun onCancelled(p0: DatabaseError) {}

    /**
     * Pushes each database snapshot into the LiveData held in target. setValue must run on the
     * main thread, which is where these listener callbacks arrive by default.
     */
    override fun onDataChange(p0: DataSnapshot) {
        ((target as MutableLiveData<DataSnapshot>)).setValue(p0)
    }

    /**
     * Handles a Retrofit failure according to kind. 22 and 19 stop the refresh spinner and show
     * the empty or message view. 20 ignores it. 2 fails the waiting coroutine. Any other kind
     * reports a failed payment.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        when (this.kind) {
            22 -> {
                (target as MyCoursesFragment).swipeRefresh.setRefreshing(false)
                (target as MyCoursesFragment).progressView.visibility =
                    View.GONE
                (target as MyCoursesFragment).emptyView.visibility =
                    View.VISIBLE
                (target as MyCoursesFragment).recyclerView.visibility =
                    View.GONE
            }

            // Kind 20 does nothing on a network failure, so the quota state is left as it was.
            20 -> {}

            19 -> {
                (target as LiveCoursesFragment).swipeRefresh.setRefreshing(false)
                (target as LiveCoursesFragment).messageView
                    .text = (target as LiveCoursesFragment).hostContext
                    .getString(2132018707)
                (target as LiveCoursesFragment).messageView.visibility =
                    View.VISIBLE
                (target as LiveCoursesFragment).progressView.visibility =
                    View.GONE
                (target as LiveCoursesFragment).recyclerView.visibility =
                    View.GONE
            }

            // Fails the suspended caller with the original throwable.
            2 -> {
                (target as CancellableContinuation<Any?>).resumeWithException(error)
            }

            else -> {
                // Payment role: shows a failure toast and reports the failure through the
                // PaymentHelper.
                Toast.makeText((target as PaymentHelper).context, "Transaction Failed", Toast.LENGTH_LONG)
                    .show()
                (target as PaymentHelper).reportFailure("Purchase API Call Failed")
            }
        }
    }

    override fun onMenuItemSelected(p0: MenuBuilder, p1: MenuItem): Boolean = false

    /**
     * If the overflow menu is showing, closes the panel. Otherwise it opens the panel only when
     * the window callback agrees to prepare it.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val overflowMenuShowing = (target as P).a.isOverflowMenuShowing()
        val mWindowCallback = (target as P).b

        if (overflowMenuShowing) {
            mWindowCallback.onPanelClosed(108, menu)
        } else if (mWindowCallback.onPreparePanel(0, null, menu)) {
            mWindowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Pull-to-refresh reloads the teacher's courses with the fragment's own listener, so results
     * go through that listener.
     */
    override fun onRefresh() {
        (target as TeacherCoursesFragment).viewModel
            .fetchAllCoursesByTeacherId(
                (target as TeacherCoursesFragment).teacherId,
                (target as TeacherCoursesFragment).listener,
            )
    }

    /**
     * Routes a Retrofit response by kind: 22 my-courses list, 20 quota key check, 19 live courses
     * list, 2 coroutine resume, and anything else as a payment confirmation.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.kind) {
            22 -> {
                // For kind 22, success is taken from the raw OkHttp response, so any 2xx status
                // counts.
                val result = response.raw()
                val success: Boolean = result.isSuccessful
                if (success) {
                    val courseResponse = response.body() as LiveMyCourseResponse
                    // A non-empty list replaces the fragment's courses, and a new FeedAdapter is
                    // attached. An empty list shows the empty view instead.
                    if (courseResponse.data.size > 0) {
                        (target as MyCoursesFragment).courses = courseResponse.data

                        (target as MyCoursesFragment).adapter = FeedAdapter(
                            (target as MyCoursesFragment).getActivity(),
                            (target as MyCoursesFragment).courses,
                        )

                        (target as MyCoursesFragment).recyclerView.adapter =
                            (target as MyCoursesFragment).adapter
                        (target as MyCoursesFragment).adapter.notifyDataSetChanged()

                        (target as MyCoursesFragment).progressView.visibility =
                            View.GONE
                        (target as MyCoursesFragment).emptyView.visibility =
                            View.GONE
                        (target as MyCoursesFragment).recyclerView.visibility =
                            View.VISIBLE
                    } else {
                        (target as MyCoursesFragment).emptyView.visibility =
                            View.VISIBLE
                        (target as MyCoursesFragment).progressView.visibility =
                            View.GONE
                        (target as MyCoursesFragment).recyclerView.visibility =
                            View.GONE
                    }
                } else {
                    // A 401 shows a toast and logs the user out. Other error codes show the empty
                    // view. In every branch the refresh spinner is stopped afterwards.
                    if (HttpURLConnection.HTTP_UNAUTHORIZED == result.code) {
                        Toast.makeText(
                            (target as MyCoursesFragment).hostContext,
                            (target as MyCoursesFragment).hostContext.resources.getString(2132018709),
                            Toast.LENGTH_SHORT,
                        ).show()
                        (target as MyCoursesFragment).logout()
                    } else {
                        (target as MyCoursesFragment).emptyView.visibility =
                            View.VISIBLE
                        (target as MyCoursesFragment).progressView.visibility =
                            View.GONE
                        (target as MyCoursesFragment).recyclerView.visibility =
                            View.GONE
                    }
                }
                (target as MyCoursesFragment).swipeRefresh.setRefreshing(false)
            }

            20 -> {
                val result = response.raw()
                val url = result.request.url.toString()
                val success: Boolean = result.isSuccessful
                if (success) {
                    // A successful call marks the fragment's key as the current one in
                    // QuotaHolder.
                    QuotaHolder.currentKey = (target as YoutubeFragment).youtubeKey
                } else if (result.code >= 400) {
                    // Statuses of 400 and above record a quota of "0" for this key and let the
                    // fragment handle the error. Statuses from 300 to 399 are neither branch, so
                    // nothing happens.
                    DebugLog.log()
                    (target as YoutubeFragment).quotaViewModel
                        .postYoutubeQuota((target as YoutubeFragment).youtubeKey, "0")
                    (target as YoutubeFragment).handleQuotaError()
                }
            }

            19 -> {
                val result = response.raw()
                val success: Boolean = result.isSuccessful
                if (success) {
                    val caResponse = response.body() as CaResponse
                    if (caResponse.data != null) {
                        // Matching items are appended to the fragment's existing list, which is
                        // not cleared first, so repeated responses add up.
                        for (caModel in caResponse.data) {
                            // Only items whose type parses to 1 are kept. A non-numeric type
                            // throws NumberFormatException out of this callback.
                            if (Integer.parseInt(caModel.type) == 1) {
                                (target as LiveCoursesFragment).courses.add(caModel)
                            }
                        }

                        // With at least one kept item, a new adapter is attached and the user
                        // token is given to it. Otherwise the fragment shows its empty state.
                        if (!AppUtils.isEmptyList((target as LiveCoursesFragment).courses)) {
                            (target as LiveCoursesFragment).adapter = DailyCoursesAdapter(
                                (target as LiveCoursesFragment).hostActivity,
                                (target as LiveCoursesFragment).courses,
                                "Daily",
                                (target as LiveCoursesFragment).getActivity(),
                            )
                            (target as LiveCoursesFragment).recyclerView.adapter =
                                (target as LiveCoursesFragment).adapter
                            (target as LiveCoursesFragment).adapter.notifyDataSetChanged()
                            (target as LiveCoursesFragment).messageView.visibility =
                                View.GONE
                            (target as LiveCoursesFragment).progressView.visibility =
                                View.GONE
                            (target as LiveCoursesFragment).recyclerView.visibility =
                                View.VISIBLE
                            (target as LiveCoursesFragment).adapter.token =
                                (target as LiveCoursesFragment).userToken
                        } else {
                            LiveCoursesFragment.showEmptyState((target as LiveCoursesFragment))
                        }
                    } else {
                        // A body whose data is null gets the same empty state as a list with no
                        // type-1 items.
                        LiveCoursesFragment.showEmptyState((target as LiveCoursesFragment))
                    }
                } else {
                    // As in kind 22, a 401 shows a toast and logs out. Other errors show a message
                    // in the message view.
                    if (HttpURLConnection.HTTP_UNAUTHORIZED == result.code) {
                        Toast.makeText(
                            (target as LiveCoursesFragment).hostActivity,
                            (
                                target as LiveCoursesFragment
                                ).hostActivity.resources.getString(2132018709),
                            Toast.LENGTH_SHORT,
                        ).show()
                        (target as LiveCoursesFragment).logout()
                    } else {
                        (target as LiveCoursesFragment).messageView
                            .text = (target as LiveCoursesFragment).hostContext
                            .getString(2132018329)
                        (target as LiveCoursesFragment).messageView.visibility =
                            View.VISIBLE
                        (target as LiveCoursesFragment).progressView.visibility =
                            View.GONE
                        (target as LiveCoursesFragment).recyclerView.visibility =
                            View.GONE
                    }
                }
                (target as LiveCoursesFragment).swipeRefresh.setRefreshing(false)
            }

            // Resumes the suspended caller. A 2xx response with a body resumes with that body. A
            // 2xx response with a null body fails with KotlinNullPointerException. Any other
            // status fails with HttpException.
            2 -> {
                val result: ApiResult = response.raw()
                if (result.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The error message names the interface method. It is taken from the
                        // Invocation tag on the request, and the !! assumes Retrofit attached that
                        // tag.
                        val invocation: Invocation = call.request().tag(Invocation::class.java)!!
                        val method: Method = invocation.method()
                        (target as CancellableContinuation<Any?>).resumeWithException(
                            KotlinNullPointerException(
                                ("Response from " + method.declaringClass.getName() + '.') +
                                    method.name + " was null but response body type was declared as non-null",
                            ),
                        )
                    } else {
                        (target as CancellableContinuation<Any?>).resume(body)
                    }
                } else {
                    (target as CancellableContinuation<Any?>).resumeWithException(HttpException(response))
                }
            }

            else -> {
                // Payment role: success shows a toast, and failure reports that the purchase table
                // was not updated.
                val success: Boolean = response.raw().isSuccessful

                if (success) {
                    Toast.makeText((target as PaymentHelper).context, "Transaction Successful", Toast.LENGTH_LONG)
                        .show()
                } else {
                    (target as PaymentHelper).reportFailure("Purchase Table not Updated")
                }
            }
        }
    }

    /**
     * Recording-started callback. It switches to the recording UI: input hidden, GIF visible, and
     * a different button background and image.
     */
    override fun onStart() {
        ((target as RecordingFragment).binding.first as MessageInput).setVisibility(View.INVISIBLE)
        ((target as RecordingFragment).binding.fifth as GifImageView).setVisibility(View.VISIBLE)
        ((target as RecordingFragment).binding.third as RecordButton).background =
            ContextCompat.getDrawable((target as RecordingFragment).requireContext(), 2131230997)

        Glide.with(target as RecordingFragment).load(2131231446).into((target as RecordingFragment).binding.third as RecordButton)

        // Each recording gets a new file in the app's files directory, named from the current time
        // in milliseconds, for example <millis>.mp3. The file is stored on the fragment before
        // recording starts.
        val recordFile = File(
            (target as RecordingFragment).requireContext().filesDir,
            System.currentTimeMillis().toString() + ".mp3",
        )
        (target as RecordingFragment).recordFile = recordFile
        // If the recorder fails to start, the error is logged and a toast shown, but the recording
        // UI and the stored file stay in place.
        try {
            (target as RecordingFragment).audioRecorder
                .startRecording(recordFile.path)
        } catch (ignored: Exception) {
            DebugLog.log()
            Toast.makeText(
                (target as RecordingFragment).requireContext(),
                "Error while recording",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Removes scope from every entry of the target scatter map by walking its metadata directly.
     * It removes the scope from a set, or the entry itself when its single value is that scope
     * (compared by identity). An entry is dropped once its set is empty.
     */
    fun removeScope(scope: Any?) {
        val map = target as MutableScatterMap<Any?, Any?>
        val metadata = map.metadata
        // Groups are scanned from index 0 up to metadata.size - 2. An array of one element or none
        // means there is nothing to scan.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                // Each long packs eight one-byte slot records. The low byte belongs to the first
                // slot of the group, and the value is shifted right by 8 after each slot.
                var slot = metadata[i]
                // Only groups holding at least one full slot are scanned
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // This is 8 for every group before lastIndex and 7 for the group at lastIndex.
                    // For i < lastIndex, (i - lastIndex).inv() is non-negative and ushr 31 gives
                    // 0. For i == lastIndex it is -1, and ushr 31 gives 1.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A byte below 128 (high bit clear) marks a full slot, so only those slots
                        // are read.
                        if ((slot and 0xffL) < 128L) {
                            // Slot index is the group times 8 plus the position in the group. For
                            // example, group 2, position 3 gives 19.
                            val index = (i shl 3) + j
                            val key = map.keys[index]
                            val value = map.values[index]
                            val emptied: Boolean
                            if (value is MutableScatterSet<*>) {
                                val set = value as MutableScatterSet<Any?>
                                set.remove(scope)
                                emptied = set.isEmpty()
                            } else {
                                // A single value is removed only if it is the very same object as
                                // scope.
                                emptied = value === scope
                            }
                            if (emptied) {
                                // Removing while scanning only changes slots already visited or
                                // the current one, so the walk goes on over the same metadata.
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // A group with fewer than 8 slots is the last one, so the scan ends after it.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * Rebuilds the bottom navigation menu from the given list. It sorts the list, shifts every
     * position up by one, puts a home entry at index 0, and adds at most five menu items. The list
     * passed in is changed in place.
     */
    fun setupBottomNavigation(navigation: BottomNavigationView, list: MutableList<BottomNavModel>) {
        // Sorting happens before the home entry is added, so home is always first whatever its
        // sort key would be.
        list.sortWith(ComparatorByKind(0))
        navigation.menu.clear()
        for (model in list) {
            model.position = model.position + 1
        }
        val homeTitle = AppUtils.getString(2132017872)
        val homeType = BottomNavType.HOME.value
        // The inserted home entry has position 0, below every shifted position.
        list.add(0, BottomNavModel(0, homeTitle, homeType))
        for (model in list) {
            // Each type maps to a fixed menu item id. Unknown types get the same id as HOME.
            val itemId = when (model.type) {
                BottomNavType.HOME.value -> 2131365745
                BottomNavType.SHORTS.value -> 2131365760
                BottomNavType.FEED.value -> 2131365738
                BottomNavType.SPECIAL_CLASS.value -> 2131365761
                BottomNavType.MY_COURSES.value -> 2131365753
                BottomNavType.MY_PURCHASES.value -> 2131365757
                BottomNavType.DOWNLOADS.value -> 2131365736
                BottomNavType.FREE_COURSE.value -> 2131365742
                BottomNavType.HELP.value -> 2131365744
                BottomNavType.WHATSAPP_HELP.value -> 2131365765
                BottomNavType.PROFILE.value -> 2131365756
                BottomNavType.MY_ZONE.value -> 2131365766
                BottomNavType.NOTIFICATIONS.value -> 2131365754
                BottomNavType.SUBSCRIPTIONS.value -> 2131365762
                BottomNavType.FOLDER_SUBSCRIPTIONS.value -> 2131365741
                BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.value -> 2131365739
                BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.value -> 2131365740
                BottomNavType.HELP_CHAT.value -> 2131365729
                BottomNavType.MARKET.value -> 2131365750
                BottomNavType.TIMETABLE.value -> 2131365763
                BottomNavType.MY_DOUBTS.value -> 2131365735
                BottomNavType.CODE_LAB_LINK.value -> 2131365732
                BottomNavType.CODE_LAB_HELP.value -> 2131365731
                BottomNavType.BROADCAST.value -> 2131365726
                BottomNavType.COURSES.value -> 2131365734
                BottomNavType.JOB_ALERTS.value -> 2131365747
                BottomNavType.MY_ATTEMPTS.value -> 2131365752
                BottomNavType.WEB_VIEW.value -> 2131365764
                BottomNavType.TEST_SERIES.value -> 2131365725
                BottomNavType.DOUBT_BUDDY.value -> 2131365724
                else -> 2131365745
            }
            // The WhatsApp help item always uses the fixed title "Whatsapp". Every other item uses
            // its model title.
            val title = if (model.type == BottomNavType.WHATSAPP_HELP.value) "Whatsapp" else model.title
            val navType = model.type
            val activity = target as MainActivity
            var drawable: Drawable?
            try {
                // The icon name comes from the type, lowercased with spaces turned into
                // underscores. For example, "My Courses" becomes ic_bottom_nav_my_courses.
                val lowerType = navType.lowercase(Locale.ROOT)
                val iconSuffix = lowerType.replace(" ", "_")
                DebugLog.log()
                drawable = ContextCompat.getDrawable(
                    activity,
                    AppUtils.getDrawableResId(activity, "ic_bottom_nav_$iconSuffix"),
                )
                // A missing icon, or any exception while resolving it, falls back to the home
                // icon.
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(
                        activity,
                        AppUtils.getDrawableResId(activity, "ic_bottom_nav_home"),
                    )!!
                }
            } catch (e: Exception) {
                drawable = ContextCompat.getDrawable(
                    activity,
                    AppUtils.getDrawableResId(activity, "ic_bottom_nav_home"),
                )!!
            }
            // Items are added until the menu holds five. Later models are still visited but not
            // added.
            if (navigation.menu.size() != 5) {
                navigation.menu.add(0, itemId, 0, title).setIcon(drawable)
            }
        }
    }

    /**
     * Sets extras on the kind 13 ContentInfo builder.
     */
    override fun setExtras(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Starts the activity from the support fragment when the wrapper has one, otherwise from the
     * native fragment. The !! throws if the wrapper holds neither.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val fragment = (target as FragmentWrapper).supportFragment
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            (target as FragmentWrapper).nativeFragment!!.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Recording-finished callback. It sets the recording state to false and restores the same idle
     * UI as onCancel and x.
     */
    override fun w() {
        RecordingFragment.setRecordingState(target as RecordingFragment, false)

        ((target as RecordingFragment).binding.first as MessageInput).visibility =
            View.VISIBLE
        ((target as RecordingFragment).binding.fifth as GifImageView).setVisibility(
            View.GONE,
        )
        ((target as RecordingFragment).binding.third as RecordButton).background =
            ContextCompat.getDrawable((target as RecordingFragment).requireContext(), 2131231222)

        Glide.with(target as RecordingFragment).load(
            2131231699,
        ).into((target as RecordingFragment).binding.third as RecordButton)
    }

    /**
     * Restores the idle UI exactly as onCancel does, with the recording state set to true.
     */
    override fun x() {
        RecordingFragment.setRecordingState(target as RecordingFragment, true)
        ((target as RecordingFragment).binding.first as MessageInput).setVisibility(View.VISIBLE)
        ((target as RecordingFragment).binding.fifth as GifImageView).setVisibility(View.GONE)
        ((target as RecordingFragment).binding.third as RecordButton).setBackground(
            ContextCompat.getDrawable((target as RecordingFragment).requireContext(), 2131231222),
        )
        Glide.with(target as RecordingFragment).load(
            2131231699,
        ).into((target as RecordingFragment).binding.third as RecordButton)
    }

    /**
     * Finishes the kind 13 builder and wraps the platform ContentInfo in its compat form.
     */
    override fun build(): ContentInfoCompat = ContentInfoCompat.toContentInfoCompat((target as ContentInfo.Builder).build())
}
