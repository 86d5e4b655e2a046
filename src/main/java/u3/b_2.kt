/*
 * One class takes on many unrelated roles, and the integer z, fixed by the constructor, selects
 * which role an instance plays. The roles are a Glide model-loader and fetcher factory, a Retrofit
 * call adapter and callback, a view binding, a menu presenter callback, a Facebook dialog
 * listener, a Coil memory-cache helper, a Lottie network-cache helper and a billing product-list
 * check. Each role casts A to the type it expects, so a method called on an instance built for
 * another role fails with ClassCastException. The companion builds ready-made instances and holds
 * the stateless helpers: cache file naming and building a result from a memory-cache value. The
 * Retrofit callbacks branch on z so that 18, 19, 20 and any other value each update a different
 * fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package u3

import N6.m_2

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import app.dispatch2.MultiTypeHandler
import app.registry.TaskDispatcher

import c3.j

import com.airbnb.lottie.network.FileExtension as a
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.tornevo.core.adapter.PrefsAdapter
import com.tornevo.core.fragment.EPSpecialFragment
import com.tornevo.core.fragment.HostFragment
import com.tornevo.core.fragment.ProfileFragment
import com.tornevo.core.fragment.TermsWebViewClient
import com.tornevo.core.fragment.TestTermsFragment
import com.tornevo.core.fragment.UserStatusFragment
import com.tornevo.core.model.EPSpecialResponse
import com.tornevo.core.model.GeneralResponse
import com.tornevo.core.model.TestTermsResponse
import com.tornevo.core.utils.AppUtils
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment as l_2
import com.facebook.internal.WebDialog
import com.facebook.login.StartActivityDelegate
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.material.textfield.TextInputEditText
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import h3.g_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared implementation whose behaviour is selected by [z]; [A] holds the object it works on.
 */
open class b_2 : CallAdapter<Any?, Any?>, ViewBinding, m_2, MenuPresenter.Callback, StartActivityDelegate,
    FactoryPools.Factory<Any?>, Callback<Any?>, WebDialog.OnCompleteListener, ModelLoaderFactory<Any?, Any?>,
    AssetUriLoader.AssetFetcherFactory<InputStream>, UriLoader.LocalUriFetcherFactory<InputStream> {

    /**
     * Selects the behaviour of every method that branches on it. It is set once by each
     * constructor: for example 23 for the X2.k_2 constructor, 15 for the b1.n_2 constructor and 16
     * for the Activity constructor.
     */
    @JvmField
    val z: Int

    /**
     * The object the current role works on. Its runtime type must match what the methods used for
     * this z cast it to, for example an AssetManager for z = 26 or a Resources for z = 27.
     */
    @JvmField
    var A: Any? = null

    /**
     * Only stores type; flag is ignored and A stays null until a caller assigns it, as n and p do.
     */
    constructor(type: Int, flag: Boolean) {
        this.z = type
    }

    companion object {
        @JvmField
        var B: b_2? = null

        // Each of these is a log call forwarded to every planted tree of the log forest
        // (TaskDispatcher); no tree is planted, and a tree's log call logs nothing in this build.
        @JvmStatic
        fun a() {
            // Iterates TaskDispatcher.tasks and only reads each entry's class; with an empty list
            // the loop body never runs. c, d, k, l, t and z below repeat this same loop.
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        @JvmStatic
        fun c() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        @JvmStatic
        fun d() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        @JvmStatic
        fun k() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        @JvmStatic
        fun l() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        /** Builds the cache file name for [url], optionally as a temporary file. */
        @JvmStatic
        fun m(url: String, extension: a, isTemp: Boolean): String {
            // \W+ strips every run of non-word characters from the url. For example, "a/b-c.json"
            // becomes "abcjson", so the prefix built here is "lottie_cache_abcjson".
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.extension
            // A temporary name puts ".temp" in front of the extension's suffix. If the suffix is
            // ".json", the earlier example gives "lottie_cache_abcjson.temp.json", and with isTemp
            // false it gives "lottie_cache_abcjson.json".
            return builder.append(if (isTemp) ".temp" + suffix else suffix).toString()
        }

        @JvmStatic
        fun n(context: Context): b_2 {
            // Role 29 keeps the given Context in A. q and r read A as a Context, so they work on
            // instances built this way.
            val instance = b_2(29, false)
            instance.A = context
            return instance
        }

        @JvmStatic
        fun p(url: String): b_2 {
            val instance = b_2(9, false)
            // A lenient Gson accepts loosely formed JSON when the converter factory below parses
            // response bodies.
            val gson = GsonBuilder().setLenient().create()
            // The base url ends with "/", as retrofit needs.
            val baseUrl = if (url.endsWith("/")) url else "$url/"
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            val converterFactory = GsonConverterFactory.create(gson)
            builder.addConverterFactory(converterFactory)
            // Role 9 holds the built Retrofit client in A, ready for creating service calls
            // against the normalised base url.
            instance.A = builder.build()
            return instance
        }

        @JvmStatic
        fun t() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }

        @JvmStatic
        fun v(placeholder: j?, request: g_2, key: f3.a, value: f3.b_2): h3.m_2 {
            // Wraps the cached bitmap in a drawable tied to the Resources of the request's context
            // (request.a).
            val bitmap = value.a
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.b
            // The disk cache key is kept only when the extra under "coil#disk_cache_key" is a
            // String; any other type, or a missing entry, yields null.
            val diskCacheValue = extras["coil#disk_cache_key"]
            val isString = diskCacheValue is String
            var sampledFlag: Boolean? = null
            val diskCacheKey = if (isString) diskCacheValue as String else null
            val sampledValue = extras["coil#is_sampled"]
            if (sampledValue is Boolean) {
                sampledFlag = sampledValue
            }
            // A missing or non-Boolean "coil#is_sampled" extra counts as not sampled.
            val isSampled = if (sampledFlag != null) sampledFlag else false
            // True only when placeholder is a j whose g flag is set; a null placeholder gives
            // false.
            val isPlaceholderCached = placeholder is j && placeholder.g
            return h3.m_2(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        fun z() {
            val entries = TaskDispatcher.tasks
            for (entry in entries) {
                entry.javaClass
            }
        }
    }

    @Throws(IOException::class)
    fun A(url: String, stream: InputStream, extension: a): File {
        // The name comes from m with isTemp set to true, so the file lands under the ".temp"
        // variant of the cache name inside the directory from w().
        val fileName = m(url, extension, true)
        val file = File(w(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1, which marks the end of the
                // stream; each write covers only the bytes actually read.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                // Closes the output even when a read or write throws. The outer finally then
                // closes the input, so both streams are released on every path.
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Used when this instance is the factory handed to UriLoader in the else branch of
     * build(MultiModelLoaderFactory); A must then be a ContentResolver.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(A as ContentResolver, uri)
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        // Picks the loader from z. 26 serves asset uris from an AssetManager, with this instance
        // as the fetcher factory, and 27 serves resource ids from Resources. Any other value gives
        // a UriLoader that calls back into build(Uri).
        when (z) {
            26 -> {
                val manager = A as AssetManager
                return AssetUriLoader(manager, this) as ModelLoader<Any?, Any?>
            }
            27 -> {
                // The resource loader delegates to the factory's Uri-to-InputStream loader, so
                // that pair must already be registered.
                val loader = factory.build(Uri::class.java, InputStream::class.java)
                val resources = A as Resources
                return ResourceLoader(resources, loader) as ModelLoader<Any?, Any?>
            }
            else -> return UriLoader(this) as ModelLoader<Any?, Any?>
        }
    }

    /**
     * Nothing to release: this factory holds no resources of its own.
     */
    override fun teardown() {
    }

    /**
     * Builds a g4.r_2 from the executors, listeners and pool held on the E3.k2_2 factory in A.
     * Factory fields A, B, D and C supply the disk, source, unlimited and animation executors, in
     * the order the constructor takes them.
     */
    override fun create(): Any? {
        g4.r_2.U
        val factory = A as E3.k2_2
        val diskExecutor = factory.A as GlideExecutor
        val jobListener = factory.E as g4.n_2
        val resourceListener = factory.F as g4.n_2
        val sourceExecutor = factory.B as GlideExecutor
        val unlimitedExecutor = factory.D as GlideExecutor
        val animationExecutor = factory.C as GlideExecutor
        val pool = factory.G as Pools.Pool<*>
        return g4.r_2(
            diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor,
            jobListener, resourceListener, pool
        )
    }

    /**
     * Returns a CompletableFuture at once and starts the call asynchronously. The MultiTypeHandler
     * given to enqueue receives the future, along with the call's outcome.
     */
    override fun adapt(call: Call<Any?>): Any? {
        // Cancelling the future cancels the call.
        val future = object : CompletableFuture<Any?>() {
            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                // The Retrofit call is cancelled only when mayInterruptIfRunning is true; with
                // false, only the future's own state changes.
                if (mayInterruptIfRunning) call.cancel()
                return super.cancel(mayInterruptIfRunning)
            }
        }
        call.enqueue(MultiTypeHandler(future, 1))
        return future
    }

    override fun onComplete(bundle: Bundle?, e: FacebookException?) {
        // The FacebookDialogFragment in A must still be attached, because the !! throws when its
        // activity is null.
        val activity = (A as l_2).activity!!
        val intent = Intent()
        // A null result bundle is replaced by an empty one, so the returned intent always carries
        // extras. The exception argument is never read.
        intent.putExtras(bundle ?: Bundle())
        activity.setResult(-1, intent)
        activity.finish()
    }

    /**
     * For a call-adapter role, A holds the response Type that Retrofit uses to convert bodies.
     */
    override fun responseType(): Type {
        return A as Type
    }

    override fun getRoot(): View {
        return A as LinearLayout
    }

    override val activityContext: Activity
        get() = A as Activity

    /**
     * Called by the AssetUriLoader built for z = 26 to open one asset path as a stream.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<InputStream> {
        return StreamAssetPathFetcher(manager, path)
    }

    override fun j(): Boolean {
        return (A as H6.e_2).E
    }

    /** Returns the memory-cached value for [key] when it still fits the request, else null. */
    fun o(request: g_2, key: f3.a, size: i3.f_2, scale: Int): f3.b_2? {
        // When memory-cache reads are disabled on the request, the method returns null without
        // touching either cache.
        if (request.w.readEnabled) {
            // The memory cache is read lazily from the X2.k_2 in A; a null value means no memory
            // cache is set up, and the method returns null.
            val memoryCache = (A as X2.k_2).b.value as f3.c_2?
            var cached: f3.b_2?
            if (memoryCache != null) {
                // The strong cache (memoryCache.a) is tried first; the weakly referenced entries
                // are consulted only on a miss.
                cached = memoryCache.a.d(key)
                if (cached == null) {
                    val weakCache = memoryCache.b
                    // The weak cache is locked while its entry list for key is read and the
                    // counter below is bumped, so these steps happen together.
                    synchronized(weakCache) {
                        @Suppress("UNCHECKED_CAST")
                        val list = (weakCache.B as java.util.LinkedHashMap<Any?, Any?>)[key] as java.util.ArrayList<*>?
                        cached = null
                        if (list != null) {
                            val count = list.size
                            for (index in 0 until count) {
                                val entry = list[index] as f3.f_2
                                // Entries whose bitmap has already been collected return null from
                                // their reference. They are skipped, and the first entry still
                                // holding a bitmap wins.
                                val bitmap = entry.b.get() as Bitmap?
                                val candidate: f3.b_2?
                                if (bitmap != null) {
                                    candidate = f3.b_2(bitmap, entry.c)
                                } else {
                                    candidate = null
                                }
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented. Once it has
                            // reached 10, weakCache.f() runs on this lookup, but only on lookups
                            // where a list exists for key.
                            if (weakCache.A++ >= 10) {
                                weakCache.f()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val result = cached
            if (result != null) {
                val bitmap = result.a
                val config = bitmap.config
                // A bitmap reporting no config is treated as ARGB_8888 for the hardware check
                // below.
                val effectiveConfig = config ?: Bitmap.Config.ARGB_8888
                val sdkInt = Build.VERSION.SDK_INT
                var valid = true
                run l2@{
                    // On API 26 or later, a HARDWARE bitmap is rejected unless request.j is set;
                    // every other check is skipped in that case.
                    if (!(sdkInt >= 26 && effectiveConfig == Bitmap.Config.HARDWARE && !request.j)) {
                        val sampledValue = result.b["coil#is_sampled"]
                        val sampledFlag: Boolean?
                        if (sampledValue is Boolean) {
                            sampledFlag = sampledValue
                        } else {
                            sampledFlag = null
                        }
                        val isSampled: Boolean
                        if (sampledFlag != null) {
                            isSampled = sampledFlag
                        } else {
                            isSampled = false
                        }
                        // For the size i3.f_2.c, any unsampled bitmap is accepted and a sampled
                        // one is rejected, whatever its dimensions.
                        if (size == i3.f_2.c) {
                            if (isSampled) {
                                valid = false
                            }
                        } else {
                            // If the key recorded a transformation size, it must equal
                            // size.toString() exactly and the pixel dimensions are not compared.
                            val transformationSize = key.A["coil#transformation_size"] as String?
                            if (transformationSize != null) {
                                valid = transformationSize == size.toString()
                            } else {
                                val width = bitmap.width
                                val height = bitmap.height
                                val widthDimension = size.a
                                val targetWidth: Int
                                if (widthDimension is i3.a) {
                                    targetWidth = widthDimension.f
                                } else {
                                    // A dimension that is not an i3.a counts as Int.MAX_VALUE,
                                    // which the exact-match branch treats as unconstrained.
                                    targetWidth = Int.MAX_VALUE
                                }
                                val heightDimension = size.b
                                val targetHeight: Int
                                if (heightDimension is i3.a) {
                                    targetHeight = heightDimension.f
                                } else {
                                    targetHeight = Int.MAX_VALUE
                                }
                                // The multiplier from z3.a.c compares the bitmap's dimensions with
                                // the target at the given scale. The branches below accept or
                                // reject the entry based on it.
                                val multiplier = z3.a.c(width, height, targetWidth, targetHeight, scale)
                                val allowInexact = k3.e_2.a(request)
                                if (allowInexact) {
                                    val downsample: Double
                                    // The multiplier is capped at 1.0, so the scaled size used in
                                    // the tolerance check is never larger than the bitmap.
                                    if (multiplier > 1.0) {
                                        downsample = 1.0
                                    } else {
                                        downsample = multiplier
                                    }
                                    // Passing either axis is enough. For example, with a 200x100
                                    // bitmap, a target width of 100 and a multiplier of 0.5, the
                                    // width gives 100 - 200*0.5 = 0, which is within 1, so the
                                    // entry stays valid.
                                    if (Math.abs(targetWidth - width * downsample) <= 1.0
                                        || Math.abs(targetHeight - downsample * height) <= 1.0
                                    ) {
                                        // return@l2 only leaves the run block, so valid keeps its
                                        // true value and the entry is returned.
                                        return@l2
                                    }
                                } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE
                                            || Math.abs(targetWidth - width) <= 1) && (targetHeight == Int.MIN_VALUE
                                            || targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)
                                ) {
                                    return@l2
                                }
                                // The entry is rejected when its scale is not 1.0 and inexact
                                // sizes are not allowed, or when it would need enlarging and it is
                                // a sampled bitmap.
                                if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled) {
                                    valid = false
                                }
                            }
                        }
                    } else {
                        valid = false
                    }
                }
                if (valid) {
                    return result
                }
            }
        }
        // Reached on a disabled read, a cache miss or a rejected entry, so callers see all three
        // the same way.
        return null
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val rootMenu = menu.rootMenu
        var index = 0
        // When a submenu closes, the panel is looked up by its root menu, because panels record
        // the root menu.
        val isSubMenu = rootMenu !== menu
        var closedMenu = menu
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        val delegate = A as PanelHost
        val panels = delegate.panels
        // A null panel list counts as empty, so the search ends at once with no panel found.
        val count = panels?.size ?: 0
        var panel: PanelHost.Panel?
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels!![index]
            // Menus are compared by identity (===), not by equals, and null slots in the list are
            // skipped.
            if (panel != null && panel.menu === closedMenu) {
                break
            }
            index++
        }
        if (panel != null) {
            // A closing submenu first reports the close for the root menu, then closes its panel
            // with true, whatever allMenusAreClosing was.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            // A top-level menu closes its panel with the caller's allMenusAreClosing flag.
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Dispatches on z, like onResponse. Each branch ends the loading state of its fragment and
     * shows that fragment's empty or error view.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (z) {
            18 -> {
                val fragment = A as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).visibility = View.GONE
                // The toast is shown only while the fragment is attached to an activity, because
                // the message string is read from the activity's resources.
                if (fragment.activity != null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.activity!!.resources.getString(2132018749),
                        0
                    ).show()
                }
                // TaskDispatcher.stopAll() runs on every failure for this role, including when no
                // toast was shown.
                TaskDispatcher.stopAll()
            }
            // The profile view is swapped for the no-data layout, and editing is hidden because
            // there is no profile to edit.
            19 -> {
                val fragment = A as ProfileFragment
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                fragment.binding.profileLayout.visibility = View.GONE
                (fragment.binding.noDataLayout as RelativeLayout).visibility = View.VISIBLE
                (fragment.binding.editButton as Button).visibility = View.GONE
            }
            // userBlank is cleared and the status layout is shown, so a failure looks the same as
            // a non-blank user.
            20 -> {
                val fragment = A as UserStatusFragment
                fragment.dismissPleaseWaitDialog()
                fragment.userBlank = false
                (fragment.binding.statusLayout as RelativeLayout).visibility = View.VISIBLE
            }
            else -> {
                // Any z other than 18, 19 or 20 is treated as the terms screen, so A must then
                // hold a TestTermsFragment.
                val fragment = A as TestTermsFragment
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018707)
                (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                (fragment.binding.loadingText as TextView).visibility = View.GONE
                (fragment.binding.termsLayout as ConstraintLayout).visibility = View.GONE
            }
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Acts only when the menu opened is its own root, meaning a top-level menu; other submenus
        // pass straight through.
        if (subMenu === subMenu.rootMenu) {
            val delegate = A as PanelHost
            if (delegate.hasActionBar) {
                val callback = delegate.windowCallback
                // The window callback is told only while it exists and the host is not destroyed.
                if (callback != null && !delegate.isDestroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        // Always returns true, whatever branch ran.
        return true
    }

    /**
     * Dispatches on z to the same fragment roles as onFailure, casting the response body to the
     * model each screen expects.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.z) {
            18 -> {
                val fragment = A as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).visibility = View.GONE
                val raw = response.raw()
                val body = response.body()
                if (body != null) {
                    // A body counts as a success only when its own status field is 200,
                    // independently of the HTTP code.
                    if ((body as EPSpecialResponse).status == 200) {
                        val specialResponse = body
                        // total is parsed as an Int, so a non-numeric total throws
                        // NumberFormatException before the list is updated.
                        fragment.totalCount = Integer.parseInt(specialResponse.total)
                        fragment.dataList = specialResponse.data
                        val size = fragment.dataList.size
                        val noData = true
                        if (size > 0) {
                            val itemList = EPSpecialFragment.itemList
                            // The shared static itemList is cleared before it is refilled.
                            // adapter.items is only appended to here, so new rows are added after
                            // any rows already in it.
                            itemList.clear()
                            itemList.addAll(fragment.dataList)
                            fragment.showNoData(if (itemList.size > 0) false else noData)
                            // The rows kept for reuse are dropped, so all rows are bound anew.
                            (fragment.binding.recyclerView as RecyclerView).recycledViewPool.clear()
                            fragment.adapter.items.addAll(itemList)
                            fragment.adapter.notifyDataSetChanged()
                        } else {
                            fragment.showNoData(true)
                        }
                        // loading is reset after any body with status 200, whether or not rows
                        // arrived.
                        fragment.adapter.loading = false
                    } else {
                        // A non-200 status shows the body's own message; a null body falls back to
                        // the raw HTTP message.
                        Toast.makeText(fragment.requireContext(), (body as EPSpecialResponse).message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), raw.message, Toast.LENGTH_SHORT).show()
                }
                // Runs after the body branches, so a 401 without a body shows the raw-message
                // toast and then this toast before logging out.
                if (401 == raw.code) {
                    Toast.makeText(fragment.fragmentContext, AppUtils.getResourceString(2132018709), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                }
            }
            19 -> {
                val raw = response.raw()
                val successful = raw.isSuccessful
                val fragment = A as ProfileFragment
                // Only a 2xx HTTP response is parsed. Its data is read at index 0 without a size
                // check, so an empty list throws.
                if (successful) {
                    val body = response.body() as GeneralResponse
                    if (body.data != null) {
                        val data = body.data
                        // The first user is stored as JSON under "USER_DETAILS", so other screens
                        // can read it back from sharedPreferences.
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        (fragment.binding.nameText as TextView).text = data[0].name
                        (fragment.binding.phoneText as TextView).text = data[0].phone
                        (fragment.binding.emailText as TextView).text = data[0].email
                        (fragment.binding.usernameText as TextView).text = data[0].username
                        (fragment.binding.passwordInput as TextInputEditText).setText(data[0].password)
                        // Each optional field is saved to preferences and shown only when it is
                        // not blank. Blank fields leave their earlier saved values and views
                        // unchanged.
                        if (!AppUtils.isBlank(data[0].district)) {
                            (fragment.binding.districtText as TextView).text = data[0].district
                            val helper = fragment.preferenceHelper
                            val district = data[0].district
                            PrefsAdapter.savePreference(helper.preferences, "district", district)
                        }
                        if (!AppUtils.isBlank(data[0].infoOne)) {
                            fragment.preferenceHelper.saveInfoOne(data[0].infoOne)
                            (fragment.binding.infoOneText as TextView).text = data[0].infoOne
                        }
                        if (!AppUtils.isBlank(data[0].infoTwo)) {
                            val helper = fragment.preferenceHelper
                            val infoTwo = data[0].infoTwo
                            PrefsAdapter.savePreference(helper.preferences, "info_2", infoTwo)
                            (fragment.binding.infoTwoText as TextView).text = data[0].infoTwo
                        }
                        if (!AppUtils.isBlank(data[0].infoThree)) {
                            val helper = fragment.preferenceHelper
                            val infoThree = data[0].infoThree
                            PrefsAdapter.savePreference(helper.preferences, "country", infoThree)
                        }
                        if (!AppUtils.isBlank(data[0].infofour)) {
                            val helper = fragment.preferenceHelper
                            val infofour = data[0].infofour
                            PrefsAdapter.savePreference(helper.preferences, "collegename", infofour)
                        }
                        if (!AppUtils.isBlank(data[0].infoThree)) {
                            val helper = fragment.preferenceHelper
                            val infoThree = data[0].infoThree
                            PrefsAdapter.savePreference(helper.preferences, "country", infoThree)
                        }
                        if (!AppUtils.isBlank(data[0].infofive)) {
                            val helper = fragment.preferenceHelper
                            val infofive = data[0].infofive
                            PrefsAdapter.savePreference(helper.preferences, "batch", infofive)
                        }
                        if (!AppUtils.isBlank(data[0].state)) {
                            fragment.preferenceHelper.saveState(data[0].state)
                        }
                        (fragment.binding.loadingText as TextView).visibility = View.GONE
                        fragment.userId = data[0].id
                        fragment.binding.profileLayout.visibility = View.VISIBLE
                        (fragment.binding.noDataLayout as RelativeLayout).visibility = View.GONE
                        // The Aadhaar block appears only when the feature is enabled and both the
                        // image and status fields are present; otherwise it is hidden.
                        if (fragment.aadhaarEnabled && data[0].aadharImage != null && data[0].aadharStatus != null) {
                            fragment.binding.aadhaarLayout.visibility = View.VISIBLE
                            // A blank image with status 0 offers the upload button; every other
                            // combination shows the status text instead.
                            if (AppUtils.isBlank(data[0].aadharImage)
                                && data[0].aadharStatus.toInt() == 0
                            ) {
                                (fragment.binding.aadhaarUploadButton as Button).visibility = View.VISIBLE
                                (fragment.binding.aadhaarStatusText as TextView).visibility = View.GONE
                            } else {
                                (fragment.binding.aadhaarUploadButton as Button).visibility = View.GONE
                                (fragment.binding.aadhaarStatusText as TextView).visibility = View.VISIBLE
                                // The text and colour are set only for a present image with status
                                // 0 or 1. Any other status keeps whatever the status text showed
                                // before.
                                if (!AppUtils.isBlank(data[0].aadharImage)
                                    && data[0].aadharStatus.toInt() == 0
                                ) {
                                    (fragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Verification is in Progress"
                                    (fragment.binding.aadhaarStatusText as TextView).setTextColor(
                                        ContextCompat.getColor(fragment.fragmentContext, 2131101611)
                                    )
                                }
                                if (!AppUtils.isBlank(data[0].aadharImage)
                                    && data[0].aadharStatus.toInt() == 1
                                ) {
                                    (fragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Approved"
                                    (fragment.binding.aadhaarStatusText as TextView).setTextColor(
                                        ContextCompat.getColor(fragment.fragmentContext, 2131100382)
                                    )
                                }
                            }
                        } else {
                            fragment.binding.aadhaarLayout.visibility = View.GONE
                        }
                        // The static profile listener is told after the views are filled, and only
                        // on the success path with data.
                        val listener = HostFragment.profileListener
                        if (listener != null) {
                            listener.onProfileLoaded()
                        }
                    }
                } else if (401 == raw.code) {
                    val context = fragment.appContext
                    Toast.makeText(context, context.resources.getString(2132018709), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    // Any other failure swaps the profile view for the no-data layout; refreshing
                    // is stopped below on every path.
                    fragment.binding.profileLayout.visibility = View.GONE
                    (fragment.binding.noDataLayout as RelativeLayout).visibility = View.VISIBLE
                }
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
            20 -> {
                val fragment = A as UserStatusFragment
                // The wait dialog is dismissed before the response is checked, so it closes on
                // success and failure alike.
                fragment.dismissPleaseWaitDialog()
                if (response.raw().isSuccessful) {
                    val body = response.body() as GeneralResponse
                    if (body.data != null) {
                        val data = body.data
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        // userBlank comes from the first user's isBlank(), and the status layout
                        // is hidden exactly when that is true.
                        val blank = data[0].isBlank()
                        fragment.userBlank = blank
                        (fragment.binding.statusLayout as RelativeLayout).visibility = if (blank) 8 else 0
                    }
                }
            }
            else -> {
                // TaskDispatcher.startAll() runs for every terms response and runs again below
                // when data is present.
                TaskDispatcher.startAll()
                val raw = response.raw()
                val successful = raw.isSuccessful
                val fragment = A as TestTermsFragment
                if (successful) {
                    val body = response.body() as TestTermsResponse
                    if (body.data != null) {
                        body.toString()
                        // The WebView settings and client are configured before loadUrl, so the
                        // first page load already uses them.
                        TaskDispatcher.startAll()
                        (fragment.binding.termsWebView as WebView).settings.javaScriptEnabled = true
                        (fragment.binding.termsWebView as WebView).webChromeClient = WebChromeClient()
                        (fragment.binding.termsWebView as WebView).settings.domStorageEnabled = true
                        (fragment.binding.termsWebView as WebView).settings.loadWithOverviewMode = true
                        (fragment.binding.termsWebView as WebView).settings.useWideViewPort = true
                        (fragment.binding.termsWebView as WebView).settings.cacheMode = 1
                        (fragment.binding.termsWebView as WebView).webViewClient = TermsWebViewClient(response, 1)
                        (fragment.binding.termsWebView as WebView).loadUrl(body.data.termsUrl)
                        (fragment.binding.messageText as TextView).visibility = View.GONE
                        (fragment.binding.loadingText as TextView).visibility = View.GONE
                        (fragment.binding.termsLayout as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018301)
                        (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                        (fragment.binding.loadingText as TextView).visibility = View.GONE
                        (fragment.binding.termsLayout as ConstraintLayout).visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // A 401 shows the toast and logs out; unlike the other outcomes, it leaves the
                    // message and terms views as they are.
                    Toast.makeText(fragment.appContext, AppUtils.getResourceString(2132018709), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018329)
                    (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                    (fragment.binding.loadingText as TextView).visibility = View.GONE
                    (fragment.binding.termsLayout as ConstraintLayout).visibility = View.GONE
                }
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }

    /** Number of action buttons that fit, derived from the current screen size. */
    fun q(): Int {
        // The thresholds are in dp, so they compare screen sizes independently of density.
        val configuration = (A as Context).resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        // 5 is returned for large screens: those with a smallest width over 600, a width over 600,
        // or at least 960x720 or 720x960.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
            && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)
        ) {
            // For example, a 411x800 dp phone passes every check here and, being at least 360
            // wide, gets 3. A 320-wide screen gets 2, and a 550-wide screen fails the first check
            // and gets 4.
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                && (screenWidthDp <= 480 || screenHeightDp <= 640)
            ) {
                if (screenWidthDp >= 360) {
                    return 3
                }
                return 2
            }
            return 4
        }
        return 5
    }

    fun r(): Int {
        val attrs = androidx.appcompat.R.styleable.ActionBar
        val context = A as Context
        // Reads the ActionBar style attributes from the context's theme for the given default
        // style attribute, with no AttributeSet.
        val array = context.obtainStyledAttributes(null, attrs, 2130968604, 0)
        val layoutDimension = array.getLayoutDimension(13, 0)
        val resources = context.resources
        // When the boolean resource is false, the height is capped by a dimension resource;
        // otherwise the styled value is used unchanged.
        val height = if (!(A as Context).resources.getBoolean(2131034112))
            Math.min(layoutDimension, resources.getDimensionPixelSize(2131165193)) else layoutDimension
        // The TypedArray is recycled only after both values have been read, because it cannot be
        // used once recycled.
        array.recycle()
        return height
    }

    /** Hides the soft keyboard for the held view. */
    fun s() {
        // A null view makes this a no-op. The keyboard is hidden through the view's window token.
        val view = A as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Used by the role built with the Activity constructor (z = 16), which guarantees A is an
     * Activity.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (A as Activity).startActivityForResult(intent, requestCode)
    }

    /** Builds the memory cache key for [data], or null when no keyer handles it. */
    fun u(request: g_2, data: Any, options: h3.j, eventListener: X2.c_2): f3.a? {
        // Keyers are pairs of a keyer and the class it accepts, taken from the X2.k_2 in A. They
        // are tried in list order.
        val keyers = (A as X2.k_2).d.c
        val count = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= count) {
                base = null
                break
            }
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as d3.a
            // Only a keyer whose class accepts the data's runtime class is tried; the first one to
            // produce a non-null base wins.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                when (keyer.a) {
                    // Keyer kind 0 keys a File by path and last-modified time, so an edited file
                    // gets a new key.
                    0 -> {
                        val file = data as File
                        base = file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // Resource uris have the masked uiMode bits appended. For example, a
                        // uiMode of 0x21 adds "-32", so different configurations get distinct
                        // keys.
                        if (uri.scheme == "android.resource") {
                            val uriString = uri.toString()
                            val configuration = options.a.resources.configuration
                                            base = uriString + "-" + (configuration.uiMode and 0x30)
                        } else {
                            base = uri.toString()
                        }
                    }
                }
                if (base != null) {
                    break
                }
            }
            index++
        }
        // null means no keyer applied, and the caller then gets no memory cache key.
        if (base == null) {
            return null
        }
        val parameters = request.s.z
        val empty = parameters.isEmpty()
        val emptyExtras = emptyMap<String, String>()
        val map: Map<String, String>
        // When request.s.z has no entries, the key is built with an empty extras map.
        if (empty) {
            map = emptyExtras
        } else {
            map = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        // An empty map reuses the empty extras instance; otherwise the extras are copied into a
        // fresh LinkedHashMap that keeps insertion order.
        if (map.isEmpty()) {
            return f3.a(base, emptyExtras)
        }
        val extras = LinkedHashMap(map)
        return f3.a(base, extras)
    }

    /** Returns the network cache directory, creating it when missing. */
    fun w(): File {
        // A is a c_2 whose own A field holds the Context that supplies the cache directory.
        val provider = A as c_2
        val file = File((provider.A as Context).cacheDir, "lottie_network_cache")
        // A plain file with the directory's name is deleted first, so that mkdirs below can create
        // the directory in its place.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun x(list: ImmutableList<*>?) {
        // A null or empty list is rejected before anything is stored.
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (product in list as ImmutableList<QueryProductDetailsParams.Product>) {
            // Entries whose zzb() is "play_pass_subs" are left out of the set, so they never count
            // as a conflicting type.
            if ("play_pass_subs" != product.zzb()) {
                productTypes.add(product.zzb())
            }
        }
        // For example, zzb() values "subs", "subs" and "play_pass_subs" leave one value and pass,
        // while "inapp" and "subs" leave two and throw.
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // A receives an immutable copy only after both checks pass, so a rejected list leaves the
        // previous value in place.
        A = ImmutableList.copyOf(list)
    }

    /** Focuses a suitable view and shows the soft keyboard for it. */
    fun y() {
        // A null view makes this a no-op.
        val view = A as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                // A view that is not a text editor and not in edit mode does not take focus; the
                // currently focused view in its window is used instead.
                focused = view.rootView.findFocus()
            } else {
                // A text editor, or a view in edit mode, is focused first so the keyboard attaches
                // to it.
                view.requestFocus()
                focused = view
            }
            // Falls back to the window's content view when nothing in the window has focus.
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // The keyboard is requested only for a view whose window has focus.
            if (focused != null && focused.hasWindowFocus()) {
                val shown = focused
                // The request is posted to the view's message queue instead of being made
                // immediately.
                shown.post { (shown.context.getSystemService("input_method") as InputMethodManager).showSoftInput(shown, 0) }
            }
        }
    }

    /**
     * Generic constructor: the caller chooses both the role and the object it works on.
     */
    constructor(value: Any?, type: Int) {
        z = type
        A = value
    }

    /**
     * The second argument is ignored; role 23 keeps the X2.k_2 in A.
     */
    constructor(loader: X2.k_2, unused: Any?) {
        z = 23
        A = loader
    }

    constructor(owner: b1.n_2) {
        z = 15
        A = owner
    }

    /**
     * 8 stores an asynchronous Handler on the main looper, and 10 stores a SparseArray with an
     * initial capacity of 10. Every other type stores a new ThreadLocal.
     */
    constructor(type: Int) {
        z = type
        when (type) {
            8 -> A = HandlerCompat.createAsync(Looper.getMainLooper())
            10 -> {
                val array = SparseArray<Any?>(10)
                A = array
            }
            else -> A = ThreadLocal<Any?>()
        }
    }

    constructor(activity: Activity) {
        z = 16
        // The activity is checked with Validate.notNull before it is stored, so
        // startActivityForResult and activityContext work on a known Activity.
        com.facebook.internal.Validate.notNull(activity, "activity")
        A = activity
    }
}
