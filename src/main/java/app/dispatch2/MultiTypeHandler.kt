/*
 * Bundles many unrelated callback roles in one generic class: the integer kind chooses the role,
 * and target holds the object that role works on. Retrofit results become future completions,
 * coroutine resumptions, a bottom sheet or toast, or list updates on a fragment. Other overrides
 * serve Glide loader factories, window-inset handling, swipe refresh, a Firebase value listener, a
 * PDF document source, a drawer accessibility action and read access to a wrapped ContentInfo.
 * Most overrides cast target to the type their kind expects without checking, so kind and target
 * have to be set as a matching pair before any callback fires. The companion object supplies an
 * anonymous device id and builds the event-logging form.
 */
package app.dispatch2

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.E_2
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import androidx.core.view.h_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkDatabase_Impl

import app.billing.ui.ApiVersionStore
import app.billing.ui.DismissClickListener2
import androidx.core.content.ContextCompat
import app.config.AppConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import downloaddb.DownloadStore
import downloadmodel.DownloadItem
import downloadmodel.DownloadItem as DownloadRecord
import app.events.EventLoggerImpl
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import app.legacy.PreApi28Impl
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.github.barteksc.pdfviewer.source.DocumentSource
import app.registry.TaskDispatcher
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.views.ViewLookup
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.fragment.CurrentAffairsFragment
import com.tornevo.core.fragment.DetailPageFragment
import com.tornevo.core.fragment.SwipeContentFragment
import com.tornevo.core.fragment.SwipeListFragment
import com.tornevo.core.fragment.TeacherCoursesFragment
import com.tornevo.core.model.CaModel
import com.tornevo.core.model.CaResponse
import com.tornevo.core.model.CustomResponse
import com.google.gson.Gson
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.PaymentHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.journeyapps.barcodescanner.w_2
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation

import retrofit2.HttpException

class MultiTypeHandler<T> : Callback<T>, OnApplyWindowInsetsListener, h_2, AccessibilityViewCommand, ValueEventListener,
    SwipeRefreshLayout.OnRefreshListener, w_2, ModelLoaderFactory<Any, Any>,
    UriLoader.LocalUriFetcherFactory<InputStream>, DocumentSource {

    // Selects which of the roles below this instance serves
    @JvmField
    val kind: Int

    /**
     * Object the active role works on; a target that does not match the kind surfaces as a
     * ClassCastException when a callback runs, not at construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so the caller has to assign it before use, as newEventLogger does for
     * kind 4.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds its own target from kind: 8, 9, 25 and 28 each get a fresh object, and any other
     * value falls to the else branch and stores a SharedPreferences instance, so this constructor
     * only fits kinds whose methods expect one of these objects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Chooses between two objects by the device's API level, with P as the boundary.
            8 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                com.facebook.internal.j(12)
            } else {
                PreApi28Impl(13)
            }
            // ConcurrentHashMap allows puts and reads from several threads, but it rejects null
            // keys and values despite the Any? type arguments.
            9 -> target = ConcurrentHashMap<Any?, Any?>()
            25 -> target = DataUrlLoader.StreamFactory<Any>()
            // Cache that build() hands to HttpGlideUrlLoader, since 28 falls into that method's
            // else branch.
            28 -> target = ModelCache<GlideUrl, GlideUrl>()
            else -> {
                // This branch takes the application context from the SDK, so it depends on the SDK
                // having been set up before construction.
                FacebookSdk.getLoggingBehaviors()
                com.facebook.internal.O.f()
                target = FacebookSdk.getApplicationContext().getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences",
                    Context.MODE_PRIVATE,
                )
            }
        }
    }

    /**
     * Form for roles whose target comes from the caller, such as a future for kind 1, a
     * continuation for 2 or a fragment for 16, 17 and 19.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        this.target = database
        InsertionAdapter(database, 3)
    }

    /**
     * Kind 12 is the case toString handles specially; f, g, getSource and getFlags read this
     * target directly without checking kind.
     */
    constructor(info: ContentInfo) {
        kind = 12
        this.target = info
    }

    private fun ignoreResponse(call: Call<T>, response: Response<T>) {
    }

    override fun onCancelled(error: DatabaseError) {
    }

    /**
     * Kinds other than 1, 2, 6 and 16 ignore the response.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            1 -> {
                // A non-2xx status completes the future exceptionally with an HttpException
                // wrapping the response, so callers see HTTP errors as failures; a 2xx completes
                // it with the body, which can be null, for example on a 204.
                val successful = response.isSuccessful
                val handler = this.target as CompletableFuture<Any?>
                if (successful) {
                    handler.complete(response.body())
                } else {
                    handler.completeExceptionally(HttpException(response))
                }
            }
            // Hands the whole Response to the coroutine whether or not it succeeded, so the
            // resumed code has to check the status itself.
            2 -> {
                (this.target as Continuation<Response<T>>).resumeWith(Result.success(response))
            }
            6 -> {
                val successful = response.isSuccessful
                // The target is an ApiVersionCheck, and its own target supplies the Context for
                // both the dialog and the toast.
                val versionCheck = this.target as ApiVersionCheck
                if (successful) {
                    val apiVersionStore = ApiVersionStore(Appx.getContext())
                    // Marks every entry of AppConstants.keys as acknowledged before the dialog is
                    // built; each entry is cast to String, so a non-String entry throws here.
                    AppConstants.keys.forEach { appToken ->
                        apiVersionStore.markVersionAcknowledged(appToken as String)
                    }
                    val context = versionCheck.target as Context
                    val dialogView = LayoutInflater.from(context).inflate(2131559139, null, false)
                    // The dismiss button is required: if the inflated layout lacks it, the method
                    // throws with the view's resource name and no dialog appears.
                    val btnok = ViewLookup.findChildViewById(R.id.btnDismiss, dialogView) as Button?
                    if (btnok == null) {
                        val missingId = dialogView.resources.getResourceName(R.id.btnDismiss)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                    // The inflated root has to be a LinearLayout; any other root class fails this
                    // cast.
                    val layout = dialogView as LinearLayout
                    val bottomSheetDialog = BottomSheetDialog(context, 2132083240)
                    bottomSheetDialog.setContentView(layout)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    btnok.setOnClickListener(DismissClickListener2(bottomSheetDialog, 1))
                    bottomSheetDialog.show()
                } else {
                    val context = versionCheck.target as Context
                    // A refused request's message is in its error body; without a readable one the toast
                    // shows no message text.
                    val check = response.errorBody()?.let { body ->
                        runCatching { Gson().fromJson(body.charStream(), CustomResponse::class.java) }.getOrNull()
                    }
                    Toast.makeText(context, check?.message, Toast.LENGTH_SHORT).show()
                }
            }
            // Every path in this branch ends by stopping the swipe-refresh spinner, so a
            // pull-to-refresh never keeps spinning after a response.
            16 -> {
                // Reads success from the raw OkHttp response, the same 200–299 test that
                // response.isSuccessful applies.
                val raw = response.raw()
                val successful = raw.isSuccessful
                val fragment = this.target as CurrentAffairsFragment
                if (successful) {
                    val ca = response.body() as CaResponse
                    // A null or empty data list shows the no-content message in place of the list.
                    // Nonempty data is appended to caList without clearing it first, so items
                    // already there stay.
                    if (ca.data != null && !ca.data.isEmpty()) {
                        Objects.toString(ca.data)
                        TaskDispatcher.stopAll()
                        for (model: CaModel in ca.data) {
                            fragment.caList.add(model)
                        }
                        (fragment.binding.recyclerView as RecyclerView).adapter = fragment.caAdapter
                        fragment.caAdapter.notifyDataSetChanged()
                        (fragment.binding.messageText as TextView).visibility = View.GONE
                        (fragment.binding.hintText as TextView).visibility = View.GONE
                        (fragment.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                    } else {
                        (fragment.binding.messageText as TextView).text = fragment.hostActivity.getString(2132018301)
                        (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                        (fragment.binding.hintText as TextView).visibility = View.GONE
                        (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // An HTTP 401 shows a toast and logs the user out; any other non-2xx status
                    // shows an error message in place of the list.
                    val context = fragment.hostContext
                    Toast.makeText(context, context.getResources().getString(2132018709), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    (fragment.binding.messageText as TextView).text = fragment.hostActivity.getString(2132018329)
                    (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                    (fragment.binding.hintText as TextView).visibility = View.GONE
                    (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
                }
                (fragment.binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
            }
            else -> {
            }
        }
    }

    /**
     * Retrofit calls this when no response arrived, for example on a network error, so there is no
     * status code to inspect.
     */
    override fun onFailure(call: Call<T>, e: Throwable) {
        when (kind) {
            1 -> {
                (this.target as CompletableFuture<Any?>).completeExceptionally(e)
            }
            2 -> {
                (this.target as Continuation<Response<T>>).resumeWith(Result.failure(e))
            }
            6 -> {
                Toast.makeText((this.target as ApiVersionCheck).target as Context, "Network issue", Toast.LENGTH_SHORT).show()
            }
            16 -> {
                val fragment = this.target as CurrentAffairsFragment
                (fragment.binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
                (fragment.binding.messageText as TextView).text = fragment.hostActivity.getString(2132018707)
                (fragment.binding.messageText as TextView).visibility = View.VISIBLE
                (fragment.binding.hintText as TextView).visibility = View.GONE
                (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
            }
            else -> {
                // Any other kind is treated as the payment role: target must be a PaymentHelper,
                // and the exception message, which may be null, is shown in a long toast.
                Toast.makeText((this.target as PaymentHelper).context, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only kind 12 gets a readable form, built from the wrapped ContentInfo's own toString; other
     * kinds use Object's default.
     */
    override fun toString() = when (kind) {
        12 -> "ContentInfoCompat{" + (this.target as ContentInfo) + "}"
        else -> super.toString()
    }

    /**
     * The loader depends on kind: 25 delegates to the stored data-URL factory, 26 wraps Resources
     * around a Uri loader taken from the registry, 27 returns a UriLoader that uses this object as
     * its fetcher factory, and every other kind builds HttpGlideUrlLoader over the target cache.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (this.kind) {
            25 -> {
                val tgt = this.target as DataUrlLoader.StreamFactory<Any>
                tgt.build(registry)
            }
            26 -> {
                // Resource ids are resolved through whatever Uri-to-InputStream loader the
                // registry holds, so they share the Uri pipeline.
                val loader = registry.build(Uri::class.java, InputStream::class.java)
                val resources = this.target as Resources
                ResourceLoader(resources, loader)
            }
            // UriLoader calls back into build(Uri) below for the URIs it fetches, so with kind 27
            // the target has to be a ContentResolver.
            27 -> UriLoader(this)
            else -> HttpGlideUrlLoader(this.target as ModelCache<GlideUrl, GlideUrl>)
        } as ModelLoader<Any, Any>
    }

    /**
     * Holds no state, so there is nothing to release when the factory is torn down.
     */
    override fun teardown() {
    }

    /**
     * Firebase delivers numbers boxed as Long or Double; casting to Number accepts both, and
     * toLong truncates, so 3.9 becomes 3. A missing node yields a null value, and the cast then
     * throws.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val value: Long = (snapshot.value as Number).toLong()
        (this.target as MutableLiveData<Long>).value = value
    }

    /**
     * Both this and g() assume the target set by the ContentInfo constructor.
     */
    override fun f(): ClipData? {
        return (this.target as ContentInfo).clip
    }

    override fun g(): ContentInfo {
        return (this.target as ContentInfo)
    }

    // Keeps the action mode bar and the status bar guard view clear of the system window insets
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Keeps the incoming top inset so the return statement can tell whether the top was
        // changed.
        val systemWindowInsetTop = insets.systemWindowInsetTop
        val appCompatDelegate = this.target as E_2
        var newTop = insets.systemWindowInsetTop
        val showStatusGuard: Boolean
        val actionModeView = appCompatDelegate.U
        // Acts only when the view in U exists and uses margin layout params; otherwise
        // showStatusGuard stays false, any view in b0 is hidden, and the insets pass through
        // unchanged.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = appCompatDelegate.U.layoutParams as ViewGroup.MarginLayoutParams
            val needsLayout: Boolean
            if (appCompatDelegate.U.isShown) {
                // The two rects are allocated once and reused on later passes.
                if (appCompatDelegate.B0 == null) {
                    appCompatDelegate.B0 = Rect()
                    appCompatDelegate.C0 = Rect()
                }
                val insetsRect = appCompatDelegate.B0
                val localRect = appCompatDelegate.C0
                insetsRect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                // computeFitSystemWindows adjusts insetsRect in place, and its top, left and right
                // become the new margins.
                ViewUtils.computeFitSystemWindows(appCompatDelegate.Z, insetsRect, localRect)
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                val rootInsets = ViewCompat.getRootWindowInsets(appCompatDelegate.Z)
                // Without root insets, for instance before the view is attached, the guard gets
                // zero side margins.
                val rootLeft = if (rootInsets == null) 0 else rootInsets.systemWindowInsetLeft
                val rootRight = if (rootInsets == null) 0 else rootInsets.systemWindowInsetRight
                val marginsChanged: Boolean
                // Margins are written only when they differ, so a pass with unchanged insets does
                // not trigger another layout request.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                    && layoutParams.rightMargin == right
                ) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context = appCompatDelegate.J
                // The view in b0 is created lazily on the first positive top inset. It starts
                // hidden, its height equals the top margin, its width is MATCH_PARENT, and addView
                // with index -1 appends it as the last child of Z.
                if (top > 0 && appCompatDelegate.b0 == null) {
                    val statusBarView = View(context)
                    appCompatDelegate.b0 = statusBarView
                    statusBarView.visibility = View.GONE
                    val guardParams = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    guardParams.leftMargin = rootLeft
                    guardParams.rightMargin = rootRight
                    appCompatDelegate.Z.addView(appCompatDelegate.b0, -1, guardParams)
                } else {
                    // An existing view in b0 is resized to follow the current top margin and root
                    // side insets, and its params are reassigned only when one of them changed.
                    val existingGuard = appCompatDelegate.b0
                    if (existingGuard != null) {
                        val currentLayoutParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        if (currentLayoutParams.height != layoutParams.topMargin
                            || currentLayoutParams.leftMargin != rootLeft
                            || currentLayoutParams.rightMargin != rootRight
                        ) {
                            currentLayoutParams.height = layoutParams.topMargin
                            currentLayoutParams.leftMargin = rootLeft
                            currentLayoutParams.rightMargin = rootRight
                            appCompatDelegate.b0.layoutParams = currentLayoutParams
                        }
                    }
                }
                val statusGuard = appCompatDelegate.b0
                val hasGuard = statusGuard != null
                // Picks the background colour only while the view is not yet visible, choosing
                // between two colour resources by one bit of the window's system UI visibility
                // flags.
                if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                    val head = appCompatDelegate.b0
                    head.setBackgroundColor(
                        if ((head.windowSystemUiVisibility and 0x2000) != 0) {
                            ContextCompat.getColor(context, 2131099654)
                        } else {
                            ContextCompat.getColor(context, 2131099653)
                        }
                    )
                }
                // When g0 is false and b0 exists, the top inset is consumed: a 24 px top inset
                // becomes 0 in the insets passed on, so the view's own handling does not apply it
                // a second time.
                if (!appCompatDelegate.g0 && hasGuard) {
                    newTop = 0
                }
                showStatusGuard = hasGuard
                needsLayout = marginsChanged
            } else if (layoutParams.topMargin != 0) {
                // When the view in U is hidden, a leftover top margin is reset to zero, and that
                // change forces a relayout.
                layoutParams.topMargin = 0
                showStatusGuard = false
                needsLayout = true
            } else {
                showStatusGuard = false
                needsLayout = false
            }
            // Reassigning layoutParams is what requests the relayout, so it is skipped when
            // nothing changed.
            if (needsLayout) {
                appCompatDelegate.U.layoutParams = layoutParams
            }
        } else {
            showStatusGuard = false
        }
        // Visibility is set on every pass, so the view in b0 hides again once U is hidden or loses
        // its margin params.
        val guardView = appCompatDelegate.b0
        if (guardView != null) {
            guardView.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // A new insets object is built only when the top changed; otherwise the received insets
        // are passed on as they are.
        return ViewCompat.onApplyWindowInsets(
            view,
            if (systemWindowInsetTop != newTop) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, newTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom) else insets
        )
    }

    /**
     * Kind 17 and the fallback reload their fragment, while 19 refetches the teacher's courses
     * through the view model; any kind other than 17 or 19 needs a SwipeContentFragment target.
     */
    override fun onRefresh() {
        when (this.kind) {
            17 -> (this.target as SwipeListFragment).reload()
            19 -> {
                val fragment = this.target as TeacherCoursesFragment
                fragment.viewModel.fetchAllCoursesByTeacherId(
                    fragment.teacherId,
                    fragment.listener
                )
            }
            else -> (this.target as SwipeContentFragment).reload()
        }
    }

    /**
     * Streams the given URI through the ContentResolver held as target; this is the factory method
     * that the kind-27 UriLoader calls.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        val target = (this.target as ContentResolver)
        return StreamLocalUriFetcher(target, uri)
    }

    @Throws(FileNotFoundException::class)
    override fun createDocument(
        context: Context?,
        core: PdfiumCore,
        password: String?,
    ): PdfDocument? {
        // Opens the file read-only and hands the descriptor to Pdfium with the password, which may
        // be null; a missing file makes open() throw FileNotFoundException. The context argument
        // is not used.
        val path = this.target as File
        val fileDescriptor = ParcelFileDescriptor.open(path, ParcelFileDescriptor.MODE_READ_ONLY)
        return core.newDocument(fileDescriptor, password)
    }

    /**
     * Source and flags come straight from the wrapped ContentInfo, like the other kind-12
     * accessors.
     */
    override fun getSource(): Int {
        return (this.target as ContentInfo).source
    }

    override fun getFlags(): Int {
        return (this.target as ContentInfo).flags
    }

    /**
     * Forwards to the EventLoggerImpl target that newEventLogger attaches, passing bundle and name
     * through unchanged.
     */
    fun logEvent(bundle: Bundle?, name: String?) {
        (this.target as EventLoggerImpl).logEvent(bundle, name)
    }

    /**
     * Closes the drawer only when it is open and not locked open, and returns true so the
     * accessibility action counts as handled; in every other case it returns false.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val drawerLayout = this.target as DrawerLayout
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    // Replaces the stored entry that has the same id as the given download
    fun replaceDownload(
        i: Int,
        download: DownloadItem
    ): ArrayList<Any?> {
        // The store's list for i must be an ArrayList. Only the first entry with a matching id is
        // replaced, so ids [3, 5, 5] with id 5 change index 1 only; with no match the list comes
        // back unchanged and nothing is added.
        val list = (this.target as DownloadStore).getDownloads(i) as ArrayList<Any?>
        val index = list.indexOfFirst { (it as DownloadRecord).id == (download as DownloadRecord).id }
        if (index != -1) {
            list.set(index, download)
        }
        return list
    }

    /**
     * A blank selection shows a fixed text; otherwise a string template is filled with a label and
     * the formatted selection.
     */
    fun refreshInfoText() {
        val fragment = this.target as DetailPageFragment
        if (!AppUtils.isBlank(fragment.selection.getValue())) {
            val binding = fragment.binding
            val c = AppUtils.getString(2132018983)
            val e = String.format(
                c,
                AppUtils.getString(2132017845),
                AppUtils.formatText(fragment.selection.getValue())
            )
            binding.infoText.setText(e)
        } else {
            val binding = fragment.binding
            val s = AppUtils.getString(2132017846)
            binding.infoText.setText(s)
        }
    }

    companion object {

        /**
         * Double-checked locking: the first null check skips the lock once the id is known, and
         * the second check inside staticLock keeps two threads from each creating and storing a
         * different id. A stored id is read first; only when none exists is a new one made from
         * "XZ" plus a random UUID and saved with apply(). If the crash shield has flagged
         * EventLoggerImpl, or anything throws, the result is null, and the throwable goes to the
         * shield.
         */
        @JvmStatic
        fun getAnonymousAppDeviceGuid(context: Context): String? {
            if (!CrashShieldHandler.isObjectCrashing(EventLoggerImpl::class.java)) {
                try {
                    if (EventLoggerImpl.anonymousDeviceGuid == null) {
                        synchronized(EventLoggerImpl.staticLock) {
                            if (EventLoggerImpl.anonymousDeviceGuid == null) {
                                EventLoggerImpl.anonymousDeviceGuid = context
                                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                    .getString("anonymousAppDeviceGUID", null)
                                if (EventLoggerImpl.anonymousDeviceGuid == null) {
                                    EventLoggerImpl.anonymousDeviceGuid = "XZ" + UUID.randomUUID().toString()
                                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                        .putString("anonymousAppDeviceGUID", EventLoggerImpl.anonymousDeviceGuid)
                                        .apply()
                                }
                            }
                        }
                    }
                    return EventLoggerImpl.anonymousDeviceGuid
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, EventLoggerImpl::class.java)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun newEventLogger(context: Context): MultiTypeHandler<Any?> {
            // Uses the constructor that leaves target unset, so kind 4 skips the SharedPreferences
            // branch of the one-argument constructor; the logger is attached on the next line.
            val handler = MultiTypeHandler<Any?>(4, false)
            handler.target = EventLoggerImpl(context, null)
            return handler
        }
    }
}
