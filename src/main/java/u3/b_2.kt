package u3

import B9.O
import B9.e_2
import B9.f_2
import B9.v_2

import E3.k2_2

import G4.E_2

import N6.m_2

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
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

import androidx.appcompat.app.D_2
import androidx.appcompat.view.menu.w_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.d_2
import androidx.recyclerview.widget.G0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import c3.j

import c5.B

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
import com.facebook.internal.P
import com.facebook.internal.e0_2
import com.facebook.internal.l_2
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.material.textfield.TextInputEditText
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import e4.k_2

import g4.n_2

import h3.g_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

import k4.C_2
import k4.q_2
import k4.r_2

/**
 * Shared implementation whose behaviour is selected by [z]; [A] holds the object it works on.
 */
open class b_2 : e_2<Any?, Any?>, y2.a, m_2<Any?>, w_2, d_2, B, f_2<Any?>, e0_2, B4.a, r_2<Any?, Any?>,
    k4.a<Any?>, k4.B<Any?> {

    @JvmField
    val z: Int

    @JvmField
    var A: Any? = null

    constructor(type: Int, flag: Boolean) {
        this.z = type
    }

    companion object {
        @JvmField
        var B: b_2? = null

        // Each of these forwards to itself once per entry of I9.a.a.
        @JvmStatic
        fun a() {
            val entries = I9.a.a
            for (entry in entries) {
                a()
            }
        }

        @JvmStatic
        fun c() {
            val entries = I9.a.a
            for (entry in entries) {
                c()
            }
        }

        @JvmStatic
        fun d() {
            val entries = I9.a.a
            for (entry in entries) {
                d()
            }
        }

        @JvmStatic
        fun k() {
            val entries = I9.a.a
            for (entry in entries) {
                k()
            }
        }

        @JvmStatic
        fun l() {
            val entries = I9.a.a
            for (entry in entries) {
                l()
            }
        }

        /** Builds the cache file name for [url], optionally as a temporary file. */
        @JvmStatic
        fun m(url: String, extension: a, isTemp: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.z
            return builder.append(if (isTemp) ".temp" + suffix else suffix).toString()
        }

        @JvmStatic
        fun n(context: Context): b_2 {
            val instance = b_2(29, false)
            instance.A = context
            return instance
        }

        @JvmStatic
        fun p(url: String): b_2 {
            val instance = b_2(9, false)
            val gson = GsonBuilder().setLenient().create()
            val baseUrl = W6.a.j(url, "/")
            val builder = F6.e_2(1)
            builder.g(baseUrl)
            val converterFactory = C9.a.c(gson)
            @Suppress("UNCHECKED_CAST")
            (builder.D as java.util.ArrayList<Any?>).add(converterFactory)
            instance.A = builder.j()
            return instance
        }

        @JvmStatic
        fun t() {
            val entries = I9.a.a
            for (entry in entries) {
                t()
            }
        }

        @JvmStatic
        fun v(placeholder: j?, request: g_2, key: f3.a, value: f3.b_2): h3.m_2 {
            val bitmap = value.a
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.b
            val diskCacheValue = extras["coil#disk_cache_key"]
            val isString = diskCacheValue is String
            var sampledFlag: Boolean? = null
            val diskCacheKey = if (isString) diskCacheValue as String else null
            val sampledValue = extras["coil#is_sampled"]
            if (sampledValue is Boolean) {
                sampledFlag = sampledValue
            }
            val isSampled = if (sampledFlag != null) sampledFlag else false
            k3.f_2.a
            val isPlaceholderCached = placeholder is j && placeholder.g
            return h3.m_2(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        fun z() {
            val entries = I9.a.a
            for (entry in entries) {
                z()
            }
        }
    }

    @Throws(IOException::class)
    fun A(url: String, stream: InputStream, extension: a): File {
        val fileName = m(url, extension, true)
        val file = File(w(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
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
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(uri: Uri): e4.e_2<Any?> {
        return e4.a(A as ContentResolver, uri, 0) as e4.e_2<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factory: k4.w_2): q_2<Any?, Any?> {
        when (z) {
            26 -> {
                val manager = A as AssetManager
                return k4.b_2(0, manager, this) as q_2<Any?, Any?>
            }
            27 -> {
                val loader = factory.c(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = A as Resources
                return k4.b_2(resources, loader) as q_2<Any?, Any?>
            }
            else -> return C_2(this) as q_2<Any?, Any?>
        }
    }

    override fun create(): Any? {
        g4.r_2.U
        val factory = A as k2_2
        val diskExecutor = factory.A as j4.b_2
        val jobListener = factory.E as n_2
        val resourceListener = factory.F as n_2
        val sourceExecutor = factory.B as j4.b_2
        val unlimitedExecutor = factory.D as j4.b_2
        val animationExecutor = factory.C as j4.b_2
        val pool = factory.G as E_2
        return g4.r_2(
            diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor,
            jobListener, resourceListener, pool
        )
    }

    override fun e(call: v_2<Any?>): Any? {
        val future = B9.g_2(call)
        call.s0(g5.d_2(future, 2))
        return future
    }

    override fun f(bundle: Bundle?, e: FacebookException?) {
        val activity = (A as l_2).activity!!
        val intent = Intent()
        intent.putExtras(bundle ?: Bundle())
        activity.setResult(-1, intent)
        activity.finish()
    }

    override fun g(): Type {
        return A as Type
    }

    override fun getRoot(): View {
        return A as LinearLayout
    }

    override fun h(): Activity {
        return A as Activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(manager: AssetManager, path: String): e4.e_2<Any?> {
        return k_2(manager, path, 0) as e4.e_2<Any?>
    }

    override fun j(): Boolean {
        return (A as H6.e_2).E
    }

    /** Returns the memory-cached value for [key] when it still fits the request, else null. */
    fun o(request: g_2, key: f3.a, size: i3.f_2, scale: Int): f3.b_2? {
        if (com.google.crypto.tink.shaded.protobuf.f_2.m(request.w)) {
            val memoryCache = (A as X2.k_2).b.value as f3.c_2?
            var cached: f3.b_2?
            if (memoryCache != null) {
                cached = memoryCache.a.d(key)
                if (cached == null) {
                    val weakCache = memoryCache.b
                    synchronized(weakCache) {
                        @Suppress("UNCHECKED_CAST")
                        val list = (weakCache.B as java.util.LinkedHashMap<Any?, Any?>)[key] as java.util.ArrayList<*>?
                        cached = null
                        if (list != null) {
                            val count = list.size
                            for (index in 0 until count) {
                                val entry = list[index] as f3.f_2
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
                val effectiveConfig = config ?: Bitmap.Config.ARGB_8888
                val sdkInt = Build.VERSION.SDK_INT
                var valid = true
                run l2@{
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
                        if (size == i3.f_2.c) {
                            if (isSampled) {
                                valid = false
                            }
                        } else {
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
                                    targetWidth = Int.MAX_VALUE
                                }
                                val heightDimension = size.b
                                val targetHeight: Int
                                if (heightDimension is i3.a) {
                                    targetHeight = heightDimension.f
                                } else {
                                    targetHeight = Int.MAX_VALUE
                                }
                                val multiplier = z3.a.c(width, height, targetWidth, targetHeight, scale)
                                val allowInexact = k3.e_2.a(request)
                                if (allowInexact) {
                                    val downsample: Double
                                    if (multiplier > 1.0) {
                                        downsample = 1.0
                                    } else {
                                        downsample = multiplier
                                    }
                                    if (Math.abs(targetWidth - width * downsample) <= 1.0
                                        || Math.abs(targetHeight - downsample * height) <= 1.0
                                    ) {
                                        return@l2
                                    }
                                } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE
                                            || Math.abs(targetWidth - width) <= 1) && (targetHeight == Int.MIN_VALUE
                                            || targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)
                                ) {
                                    return@l2
                                }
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
        return null
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.m_2, allMenusAreClosing: Boolean) {
        val rootMenu = menu.k()
        var index = 0
        val isSubMenu = rootMenu !== menu
        var closedMenu = menu
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        val delegate = A as androidx.appcompat.app.E_2
        val panels = delegate.k0
        val count = if (panels != null) panels.size else 0
        var panel: D_2?
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels[index]
            if (panel != null && panel.h === closedMenu) {
                break
            }
            index++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.p(panel.a, panel, rootMenu)
                delegate.r(panel, true)
                return
            }
            delegate.r(panel, allMenusAreClosing)
        }
    }

    override fun onFailure(call: B9.c_2<Any?>, t: Throwable) {
        when (z) {
            18 -> {
                val fragment = A as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).visibility = 8
                if (fragment.activity != null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.activity!!.resources.getString(2132018749),
                        0
                    ).show()
                }
                I9.a.c()
            }
            19 -> {
                val fragment = A as ProfileFragment
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                fragment.binding.profileLayout.visibility = 8
                (fragment.binding.noDataLayout as RelativeLayout).visibility = 0
                (fragment.binding.editButton as Button).visibility = 8
            }
            20 -> {
                val fragment = A as UserStatusFragment
                fragment.dismissPleaseWaitDialog()
                fragment.userBlank = false
                (fragment.binding.statusLayout as RelativeLayout).visibility = 0
            }
            else -> {
                val fragment = A as TestTermsFragment
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018707)
                (fragment.binding.messageText as TextView).visibility = 0
                (fragment.binding.loadingText as TextView).visibility = 8
                (fragment.binding.termsLayout as ConstraintLayout).visibility = 8
            }
        }
    }

    override fun onOpenSubMenu(subMenu: androidx.appcompat.view.menu.m_2): Boolean {
        if (subMenu === subMenu.k()) {
            val delegate = A as androidx.appcompat.app.E_2
            if (delegate.e0) {
                val callback = delegate.K.callback
                if (callback != null && !delegate.p0) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    override fun onResponse(call: B9.c_2<Any?>, response: O<Any?>) {
        when (this.z) {
            18 -> {
                val fragment = A as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).visibility = 8
                val raw = response.a
                val body = response.b
                if (body != null) {
                    if ((body as EPSpecialResponse).status == 200) {
                        val specialResponse = body
                        fragment.totalCount = Integer.parseInt(specialResponse.total)
                        fragment.dataList = specialResponse.data
                        val size = fragment.dataList.size
                        val noData = true
                        if (size > 0) {
                            val itemList = EPSpecialFragment.itemList
                            itemList.clear()
                            itemList.addAll(fragment.dataList)
                            fragment.showNoData(if (itemList.size > 0) false else noData)
                            val recycledViewPool = (fragment.binding.recyclerView as RecyclerView).recycledViewPool
                            var index = 0
                            while (true) {
                                val scrap = recycledViewPool.a
                                if (index >= scrap.size()) {
                                    break
                                }
                                (scrap.valueAt(index) as G0_2).a.clear()
                                index++
                            }
                            fragment.adapter.items.addAll(itemList)
                            fragment.adapter.notifyDataSetChanged()
                        } else {
                            fragment.showNoData(true)
                        }
                        fragment.adapter.loading = false
                    } else {
                        Toast.makeText(fragment.requireContext(), (body as EPSpecialResponse).message, 0).show()
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), raw.B, 0).show()
                }
                if (401 == raw.C) {
                    Toast.makeText(fragment.fragmentContext, AppUtils.getResourceString(2132018709), 0).show()
                    fragment.logout()
                }
            }
            19 -> {
                val raw = response.a
                val successful = raw.d()
                val fragment = A as ProfileFragment
                if (successful) {
                    val body = response.b as GeneralResponse
                    if (body.data != null) {
                        val data = body.data
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        (fragment.binding.nameText as TextView).text = data[0].name
                        (fragment.binding.phoneText as TextView).text = data[0].phone
                        (fragment.binding.emailText as TextView).text = data[0].email
                        (fragment.binding.usernameText as TextView).text = data[0].username
                        (fragment.binding.passwordInput as TextInputEditText).setText(data[0].password)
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
                        (fragment.binding.loadingText as TextView).visibility = 8
                        fragment.userId = data[0].id
                        fragment.binding.profileLayout.visibility = 0
                        (fragment.binding.noDataLayout as RelativeLayout).visibility = 8
                        if (fragment.aadhaarEnabled && data[0].aadharImage != null && data[0].aadharStatus != null) {
                            fragment.binding.aadhaarLayout.visibility = 0
                            if (AppUtils.isBlank(data[0].aadharImage)
                                && data[0].aadharStatus.toInt() == 0
                            ) {
                                (fragment.binding.aadhaarUploadButton as Button).visibility = 0
                                (fragment.binding.aadhaarStatusText as TextView).visibility = 8
                            } else {
                                (fragment.binding.aadhaarUploadButton as Button).visibility = 8
                                (fragment.binding.aadhaarStatusText as TextView).visibility = 0
                                if (!AppUtils.isBlank(data[0].aadharImage)
                                    && data[0].aadharStatus.toInt() == 0
                                ) {
                                    (fragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Verification is in Progress"
                                    (fragment.binding.aadhaarStatusText as TextView).setTextColor(
                                        n1.a.getColor(fragment.fragmentContext, 2131101611)
                                    )
                                }
                                if (!AppUtils.isBlank(data[0].aadharImage)
                                    && data[0].aadharStatus.toInt() == 1
                                ) {
                                    (fragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Approved"
                                    (fragment.binding.aadhaarStatusText as TextView).setTextColor(
                                        n1.a.getColor(fragment.fragmentContext, 2131100382)
                                    )
                                }
                            }
                        } else {
                            fragment.binding.aadhaarLayout.visibility = 8
                        }
                        val listener = HostFragment.profileListener
                        if (listener != null) {
                            listener.j()
                        }
                    }
                } else if (401 == raw.C) {
                    val context = fragment.appContext
                    Toast.makeText(context, context.resources.getString(2132018709), 0).show()
                    fragment.logout()
                } else {
                    fragment.binding.profileLayout.visibility = 8
                    (fragment.binding.noDataLayout as RelativeLayout).visibility = 0
                }
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
            20 -> {
                val fragment = A as UserStatusFragment
                fragment.dismissPleaseWaitDialog()
                if (response.a.d()) {
                    val body = response.b as GeneralResponse
                    if (body.data != null) {
                        val data = body.data
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        val blank = data[0].isBlank()
                        fragment.userBlank = blank
                        (fragment.binding.statusLayout as RelativeLayout).visibility = if (blank) 8 else 0
                    }
                }
            }
            else -> {
                I9.a.b()
                val raw = response.a
                val successful = raw.d()
                val fragment = A as TestTermsFragment
                if (successful) {
                    val body = response.b as TestTermsResponse
                    if (body.data != null) {
                        body.toString()
                        I9.a.b()
                        (fragment.binding.termsWebView as WebView).settings.javaScriptEnabled = true
                        (fragment.binding.termsWebView as WebView).webChromeClient = WebChromeClient()
                        (fragment.binding.termsWebView as WebView).settings.domStorageEnabled = true
                        (fragment.binding.termsWebView as WebView).settings.loadWithOverviewMode = true
                        (fragment.binding.termsWebView as WebView).settings.useWideViewPort = true
                        (fragment.binding.termsWebView as WebView).settings.cacheMode = 1
                        (fragment.binding.termsWebView as WebView).webViewClient = TermsWebViewClient(response, 1)
                        (fragment.binding.termsWebView as WebView).loadUrl(body.data.termsUrl)
                        (fragment.binding.messageText as TextView).visibility = 8
                        (fragment.binding.loadingText as TextView).visibility = 8
                        (fragment.binding.termsLayout as ConstraintLayout).visibility = 0
                    } else {
                        (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018301)
                        (fragment.binding.messageText as TextView).visibility = 0
                        (fragment.binding.loadingText as TextView).visibility = 8
                        (fragment.binding.termsLayout as ConstraintLayout).visibility = 8
                    }
                } else if (401 == raw.C) {
                    Toast.makeText(fragment.appContext, AppUtils.getResourceString(2132018709), 0).show()
                    fragment.logout()
                } else {
                    (fragment.binding.messageText as TextView).text = AppUtils.getResourceString(2132018329)
                    (fragment.binding.messageText as TextView).visibility = 0
                    (fragment.binding.loadingText as TextView).visibility = 8
                    (fragment.binding.termsLayout as ConstraintLayout).visibility = 8
                }
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }

    /** Number of action buttons that fit, derived from the current screen size. */
    fun q(): Int {
        val configuration = (A as Context).resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
            && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)
        ) {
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
        val attrs = i.a.a
        val context = A as Context
        val array = context.obtainStyledAttributes(null, attrs, 2130968604, 0)
        val layoutDimension = array.getLayoutDimension(13, 0)
        val resources = context.resources
        val height = if (!(A as Context).resources.getBoolean(2131034112))
            Math.min(layoutDimension, resources.getDimensionPixelSize(2131165193)) else layoutDimension
        array.recycle()
        return height
    }

    /** Hides the soft keyboard for the held view. */
    fun s() {
        val view = A as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (A as Activity).startActivityForResult(intent, requestCode)
    }

    /** Builds the memory cache key for [data], or null when no keyer handles it. */
    fun u(request: g_2, data: Any, options: h3.j, eventListener: X2.c_2): f3.a? {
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
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                when (keyer.a) {
                    0 -> {
                        val file = data as File
                        base = file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            val uriString = uri.toString()
                            val configuration = options.a.resources.configuration
                            k3.f_2.a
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
        if (base == null) {
            return null
        }
        val parameters = request.s.z
        val empty = parameters.isEmpty()
        val emptyExtras = emptyMap<String, String>()
        val map: Map<String, String>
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
        if (map.isEmpty()) {
            return f3.a(base, emptyExtras)
        }
        val extras = LinkedHashMap(map)
        return f3.a(base, extras)
    }

    /** Returns the network cache directory, creating it when missing. */
    fun w(): File {
        val provider = A as c_2
        val file = File((provider.A as Context).cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun x(list: ImmutableList<*>?) {
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (product in list as ImmutableList<com.android.billingclient.api.w_2>) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        A = zzai.zzj(list)
    }

    /** Focuses a suitable view and shows the soft keyboard for it. */
    fun y() {
        val view = A as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(androidx.core.view.E_2(focused, 0))
            }
        }
    }

    constructor(value: Any?, type: Int) {
        z = type
        A = value
    }

    constructor(loader: X2.k_2, unused: P) {
        z = 23
        A = loader
    }

    constructor(owner: b1.n_2) {
        z = 15
        A = owner
    }

    constructor(type: Int) {
        z = type
        when (type) {
            8 -> A = J4.d_2.i(Looper.getMainLooper())
            10 -> {
                val array = SparseArray<Any?>(10)
                A = array
            }
            else -> A = ThreadLocal<Any?>()
        }
    }

    constructor(activity: Activity) {
        z = 16
        com.facebook.internal.O.d(activity, "activity")
        A = activity
    }
}
