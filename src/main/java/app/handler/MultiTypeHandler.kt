/*
 * One class plays many unrelated callback and listener roles. The integer kind chosen at
 * construction decides which role an instance plays, and target holds the one object that role
 * acts on. Each method casts target to the type it needs, so calling a method that does not match
 * the instance's role fails at that cast. The secondary constructors build target themselves for
 * kinds 26, 5, 6, 9 and 12, while other kinds receive it through the primary constructor. Only the
 * two Retrofit callbacks read kind, branching on 2, 22, 24 and a fallback to update a fragment's
 * views. The file-level suppression lets the code compile while reaching library members that are
 * not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.handler

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as ActionContext
import androidx.core.view.accessibility.AccessibilityViewCommand as ActionPerformer
import retrofit2.Callback
import retrofit2.Call
import app.dispatch.FailureHandler
import retrofit2.Response
import androidx.viewbinding.ViewBinding
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.preferences.core.Preferences
import bitmaps.BitmapUtils
import app.lazylist.ServiceConfig
import app.billing.ui.ConfirmCallback
import decoding.ImageDecodeListener
import dispatch.ResponseDispatcher
import download.DownloadInfo
import download.DownloadManager
import okhttp3.Route as NavRoute
import images.ImageLoadListener
import images.ImageRequest
import images.ImageResult
import layoutinfo.WindowLayoutConsumer
import listeners.ListenerHolder
import app.network.RateLimiter
import player.PlayerState
import provider.CallbackHolder
import app.registry.TaskDispatcher
import requests.RequestFactory
import requests.RequestSource
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback
import sdk.ContentBinding
import sdk.SdkConfig
import tasks.DeferredAction
import text.MatchInfo
import text.MenuPresenterHolder
import timing.TimeUnitConfig
import tracking.FeatureTracker
import windowlayout.WindowLayoutHandler
import windowlayout.WindowLayoutRegistration
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.ProxyBillingResults
import com.tornevo.core.adapter.MaterialAdapter
import com.tornevo.core.fragment.ConfirmFragment
import com.tornevo.core.fragment.DetailFragment
import com.tornevo.core.fragment.MaterialFragment
import com.tornevo.core.fragment.PurchaseFragment
import com.tornevo.core.fragment.TermsWebClient
import com.tornevo.core.model.DoubtsModel
import com.tornevo.core.model.MaterialResponse
import com.tornevo.core.model.MyPurchaseModel
import com.tornevo.core.model.MyPurchaseResponse
import com.tornevo.core.model.PurchasedCourseModel
import com.tornevo.core.model.TestTermsResponse
import com.tornevo.core.utils.AppUtils
import com.facebook.FacebookException
import com.facebook.internal.O
import com.facebook.internal.FacebookDialogFragment as l_2
import com.facebook.internal.NativeProtocol
import com.facebook.internal.WebDialog.OnCompleteListener as e0_2
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.lang.reflect.Proxy
import java.util.Collections
import kotlin.jvm.functions.Function1
import org.json.JSONException
import org.json.JSONObject

/**
 * target is a var because the secondary constructors delegate with null and assign it afterwards.
 * kind never changes after construction.
 */
class MultiTypeHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : CallbackHolder, Callback<Any?>, ViewBinding, FeatureTracker,
    MenuPresenterHolder, MenuPresenter.Callback, MenuItemHoverListener, ActionPerformer,
    ActivityResultCallback<Any?>, ValueEventListener, ConfirmCallback,
    e0_2, ImageLoadListener, ListenerHolder, CorruptionHandler<Preferences> {

    /** Kind 1: the WebView profile it was made with (a ProfileBoundaryInterface). */
    @JvmField
    val delegate: Any? = target

    /* ---- kind 26 (Loading Dialog) ---- */
    constructor(activity: FragmentActivity) : this(null, 26) {
        // Kind 26: the Dialog itself becomes target, while the layout built below is only its
        // content view.
        val dialog = Dialog(activity)
        target = dialog

        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // setPadding takes pixels, so the inset is 40 px on every side whatever the screen
            // density.
            setPadding(40, 40, 40, 40)
            gravity = Gravity.CENTER
            // In the ARGB string the alpha byte is 0x80 (128 of 255), giving a black panel at
            // about half opacity behind the spinner and label.
            setBackgroundColor(Color.parseColor("#80000000"))
        }

        // With vertical orientation, children stack in the order they are added, so the spinner
        // sits above the text.
        root.addView(ProgressBar(activity))

        val tv = TextView(activity).apply {
            text = "Loading..."
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        root.addView(tv)

        // WRAP_CONTENT in both directions sizes the dialog to the padded spinner and label rather
        // than the screen.
        dialog.setContentView(root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        // A transparent window background leaves only the translucent panel visible. The !! throws
        // if the dialog has no window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not dismiss it, so whoever shows target must also
        // dismiss it.
        dialog.setCancelable(false)
    }

    /* ---- kinds 5, 6, 9 and 12; any other kind leaves target null ---- */
    constructor(kind: Int) : this(null, kind) {
        // A kind missing from this when leaves target null, so every method that casts target
        // fails for that instance.
        when (kind) {
            /* kind 5  (RateLimiter) */
            5 -> {
                // Kind 5 builds the limiter from the shared TimeUnitConfig.instance.
                target = RateLimiter(TimeUnitConfig.instance)
            }
            /* kind 6  (AccessTokenManager preferences) */
            6 -> {
                val allHashConcurrentSet = SdkConfig.behaviors
                O.f()
                // Mode 0 is Context.MODE_PRIVATE. The SharedPreferences object obtained from the
                // application context becomes target.
                val sharedPreferences = SdkConfig.applicationContext
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
            /* kind 9  (LinkedHashSet) */
            9 -> {
                // Kind 9 starts with an empty insertion-ordered set of routes. removeRoute is the
                // only method here that changes it.
                target = LinkedHashSet<NavRoute>()
            }
            /* kind 12 (YouTube JSON config) */
            12 -> {
                // target must already be this JSONObject before the putJsonInt calls below,
                // because each of them casts target.
                target = JSONObject()
                // These are YouTube embedded-player parameters, and here 0 and 1 act as off and
                // on. A repeated key would replace the earlier value.
                putJsonInt(0, "autoplay")
                putJsonInt(0, "mute")
                putJsonInt(0, "controls")
                putJsonInt(1, "enablejsapi")
                putJsonInt(0, "fs")
                // origin is a string, so it is put directly rather than through the int-only
                // helper. A JSONException is rethrown unchecked with the key and value in the
                // message.
                try {
                    (target as JSONObject).put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }
                putJsonInt(0, "rel")
                putJsonInt(0, "showinfo")
                putJsonInt(3, "iv_load_policy")
                putJsonInt(1, "modestbranding")
                putJsonInt(0, "cc_load_policy")
            }
        }
    }

    /* ---- kind 7  (produceNewData) ---- */
    constructor(produceNewData: Function1<*, *>) : this(produceNewData, 7)

    /** Kind 7: a corrupt preferences file is replaced by the data that produceNewData makes of the error. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleCorruption(ex: CorruptionException): Preferences =
        (target as (CorruptionException) -> Preferences)(ex)

    /* ---- putJsonInt helper ---- */
    fun putJsonInt(value: Int, key: String) {
        // Only valid while target is the kind 12 JSONObject. put(String, int) overwrites any
        // earlier value under the same key.
        try {
            (target as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    /* ────────────── Interface implementations ────────────── */

    override fun onStatusChanged(status: Int) {
        // no-op
    }

    /**
     * Compares the span [start, end) of src with the target string by content. TextUtils.equals
     * also counts two nulls as equal.
     */
    override fun handleMatch(src: CharSequence, start: Int, end: Int, state: MatchInfo): Boolean {
        return if (TextUtils.equals(src.subSequence(start, end), target as String?)) {
            // The infix and/or run left to right, so this is (flags and 3) or 4: it keeps the low
            // two bits and sets bit 2. For example, flags 11 (0b1011) becomes 3, then 7.
            state.flags = state.flags and 3 or 4
            // It returns false on a match and true otherwise, so callers see false exactly when
            // the span equals target.
            false
        } else true
    }

    /**
     * Kind-agnostic. target must be a ServiceConfig, and each call builds a new RequestFactory
     * from its source and binding.
     */
    override fun create(): Any {
        val cfg = target as ServiceConfig
        return RequestFactory(cfg.source as RequestSource, cfg.binding as ContentBinding)
    }

    /**
     * Always returns null, so every request misses this cache and goes on to be loaded.
     */
    override fun getCached(request: ImageRequest?): ImageResult? = null

    override fun onBitmapLoaded(
        request: ImageRequest?,
        bitmap: Bitmap,
        metadata: Map<*, *>?
    ) {
        // The size is computed here, before forwarding, so the ImageDecodeListener in target
        // receives it alongside the bitmap, request and metadata.
        val encoded = BitmapUtils.computeSize(bitmap)
        (target as ImageDecodeListener).onDecoded(request, bitmap, metadata, encoded)
    }

    override fun onComplete(bundle: Bundle?, error: FacebookException?) {
        // The !! throws if the dialog fragment is no longer attached to an activity.
        val activity = (target as l_2).activity!!
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED: any error reports a cancel.
        val resultCode = if (error == null) -1 else 0
        // The result intent is built from the intent that launched the activity plus the bundle or
        // error. The result is set before finish so the caller receives it.
        val data = NativeProtocol.createProtocolResultIntent(activity.intent, bundle, error)
        activity.setResult(resultCode, data)
        activity.finish()
    }

    /**
     * Locks on this handler instance, so concurrent removeRoute calls on the same handler run one
     * at a time.
     */
    @Synchronized
    fun removeRoute(route: NavRoute) {
        (target as LinkedHashSet<NavRoute>).remove(route)
    }

    /**
     * Returns the handler itself as the result.
     */
    override fun getResult(): Any? = this

    /**
     * Requires target to be a LinearLayout.
     */
    override fun getRoot(): View {
        return target as LinearLayout
    }

    /**
     * target must be a ClassLoader. A dynamic proxy for the Consumer interface routes its calls to
     * WindowLayoutHandler. id is then called reflectively to register the proxy, and the returned
     * registration holds the remove method, id and that same proxy for later unregistering.
     */
    fun addWindowLayoutListener(
        id: Any,
        lifecycleOwner: kotlin.reflect.KClass<*>,
        context: Activity,
        executor: WindowLayoutConsumer
    ): WindowLayoutRegistration {
        // WindowLayoutHandler serves as the proxy's invocation handler, so every Consumer call on
        // the proxy reaches it.
        val consumer = WindowLayoutHandler(lifecycleOwner, executor)
        // The interface is loaded through target so that it matches the parameter type of the
        // methods looked up on id.
        val proxy = Proxy.newProxyInstance(
            target as ClassLoader,
            arrayOf(consumerClass()),
            consumer
        )
        // getMethod throws NoSuchMethodException if id's class lacks this exact signature.
        // Registration happens before the remove method is looked up.
        id.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            consumerClass()
        ).invoke(id, context, proxy)

        // The remove method is looked up now so that unregistering can later pass the identical
        // proxy object that was registered.
        val removeWindowLayoutInfoListener =
            id.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass())
        return WindowLayoutRegistration(removeWindowLayoutInfoListener, id, proxy)
    }

    /**
     * Loads the class again on every call through target. loadClass throws ClassNotFoundException
     * if the loader cannot find it.
     */
    fun consumerClass(): Class<*> =
        (target as ClassLoader).loadClass("java.util.function.Consumer")

    /**
     * Reports the active flag of the PlayerState in target.
     */
    override fun isActive(): Boolean =
        (target as PlayerState).active

    /**
     * Hands the download description to the DownloadManager in target.
     */
    fun startDownload(downloadInfo: DownloadInfo) {
        (target as DownloadManager).enqueue(downloadInfo)
    }

    override fun onActivityResult(result: Any?) {
        // The raw result is cast to ActivityResult before being delivered together with the proxy
        // billing activity in target.
        ProxyBillingResults.deliver(target as ProxyBillingActivityV2, result as ActivityResultData)
    }

    /**
     * A cancelled database read publishes null to the LiveData in target. LiveData.setValue must
     * run on the main thread.
     */
    override fun onCancelled(error: DatabaseError) {
        (target as MutableLiveData<Any?>).setValue(null)
    }

    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean
    ) {
        (target as androidx.appcompat.app.E_2).q(menu)
    }

    /**
     * Delegates confirmation to the ConfirmFragment in target.
     */
    override fun onConfirm() {
        (target as ConfirmFragment).handleConfirm()
    }

    /**
     * Turns the snapshot's children into DoubtsModel objects and publishes them to the LiveData in
     * target.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val allDoubts = ArrayList<DoubtsModel>()
        for (snapshot1 in snapshot.children as Iterable<DataSnapshot?>) {
            val doubtsModel =
                snapshot1!!.getValue(DoubtsModel::class.java) as DoubtsModel
            // The child key is copied into doubtId because the mapped object does not carry its
            // key.
            doubtsModel.doubtId = snapshot1.key
            // Only entries with approvalFlag 0 are kept.
            if (doubtsModel.approvalFlag == 0) {
                allDoubts.add(doubtsModel)
            }
        }
        TaskDispatcher.stopAll()
        // Reversal gives the reverse of the snapshot's child order. For example, children a (flag
        // 0), b (flag 1), c (flag 0) publish [c, a].
        Collections.reverse(allDoubts)
        (target as MutableLiveData<Any?>).setValue(allDoubts)
    }

    override fun onFailure(
        call: Call<Any?>?,
        throwable: Throwable
    ) {
        // Kinds 22, 24 and 2 are matched explicitly, and any other kind falls through to the
        // DetailFragment branch.
        when (kind) {
            22 -> {
                val frag = target as com.tornevo.core.fragment.MaterialFragment
                // The refresh spinner is stopped first, whether or not the message can be shown.
                frag.swipeRefreshLayout.isRefreshing = false
                // The message is set only while both the view and a context exist, so a detached
                // fragment just stops refreshing.
                if (frag.messageView != null && frag.context != null) {
                    frag.messageView.setText(frag.context!!.resources.getString(2132018707))
                    frag.messageView.visibility = View.VISIBLE
                    frag.progressView.visibility = View.GONE
                    frag.recyclerView.visibility = View.GONE
                }
            }
            24 -> {
                throwable.toString()
                // Kind 24 does nothing with the error beyond calling TaskDispatcher.stopAll.
                TaskDispatcher.stopAll()
            }
            2 -> {
                // Kind 2 forwards the failure to ResponseDispatcher together with the
                // FailureHandler in target.
                ResponseDispatcher.dispatchFailure(target as FailureHandler, throwable)
            }
            else -> {
                // The fallback uses the same message resource as kind 22, then shows the message
                // and hides the placeholder and content.
                val frag = target as com.tornevo.core.fragment.DetailFragment
                (frag.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (frag.binding.messageView as TextView).text = AppUtils.getString(2132018707)
                (frag.binding.messageView as TextView).visibility = View.VISIBLE
                (frag.binding.placeholderView as TextView).visibility = View.GONE
                (frag.binding.contentLayout as ConstraintLayout).visibility = View.GONE
            }
        }
    }

    override fun onItemHoverEnter(
        menu: MenuBuilder,
        item: MenuItem
    ) {
        // Reaches into the g_2 object in target. The pending work keyed on menus is cleared before
        // anything new is scheduled.
        val builder = target as androidx.appcompat.view.menu.g_2
        builder.F.removeCallbacksAndMessages(null)

        // Linear search of H for the entry whose b is the hovered menu. It stops at the first
        // match.
        val itemCount = builder.H.size
        var menuIndex = -1
        var i = 0
        while (true) {
            if (i >= itemCount) break
            if (menu === (builder.H[i] as androidx.appcompat.view.menu.f_2).b) {
                menuIndex = i
                break
            }
            i++
        }
        // A menu not found in H schedules nothing.
        if (menuIndex == -1) return

        // The entry after the match is passed on, or null when the match is last. For example, a
        // match at index 1 of 3 passes entry 2, and a match at index 2 passes null.
        val nextIndex = menuIndex + 1
        val nextItem = if (nextIndex < builder.H.size)
            builder.H[nextIndex] as androidx.appcompat.view.menu.f_2
        else null

        // The DeferredAction receives this handler, the next entry, the hovered item and menu, and
        // the code 2.
        val r = DeferredAction(this, nextItem, item, menu, 2)
        // The action runs 200 ms after now on the uptime clock, which does not advance during deep
        // sleep.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        // The menu serves as the token, so onItemHoverExit's removal with the same menu drops this
        // action if the pointer leaves before 200 ms.
        builder.F.postAtTime(r, menu, uptimeMillis)
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as androidx.appcompat.view.menu.g_2).F.removeCallbacksAndMessages(menu)
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val cb = (target as androidx.appcompat.app.E_2).K.callback
        // A null callback is skipped, and the method still returns true.
        cb?.onMenuOpened(108, subMenu)
        return true
    }

    override fun onResponse(
        call: Call<Any?>?,
        response: Response<Any?>
    ) {
        // Kinds 24, 2 and 22 are matched explicitly. Any other kind is treated as a
        // DetailFragment.
        when (kind) {
            24 -> {
                val result = response.raw()
                // Kind 24 proceeds only for a successful HTTP response with a non-null body.
                if (result.isSuccessful && response.body() != null) {
                    val resp = response.body() as MyPurchaseResponse
                    // An empty purchase list takes the else branch below, just like a failed call.
                    if (resp.data.size > 0) {
                        resp.data.size
                        TaskDispatcher.stopAll()
                        val shimmerFrameLayout = (target as PurchaseFragment).binding.shimmerLayout
                        // The shimmer is hidden and the list shown before the adapter is filled.
                        shimmerFrameLayout.visibility = View.GONE
                        val recyclerView = (target as PurchaseFragment).binding.recyclerView
                        recyclerView.visibility = View.VISIBLE

                        val data = resp.data                     // List<MyPurchaseModel>
                        val myPurchaseModelList = ArrayList<MyPurchaseModel>()

                        data.size
                        TaskDispatcher.stopAll()
                        // Every incoming model is appended. A duplicate only changes the earlier
                        // entry with the same itemid and itemtypeid.
                        for (newModel in data) {
                            var index = -1
                            var existing: MyPurchaseModel? = null
                            // There is no break, so a later match overwrites an earlier one, and
                            // index ends at the last matching entry.
                            for (i in myPurchaseModelList.indices) {
                                val item = myPurchaseModelList[i]
                                if (item.itemid == newModel.itemid && item.itemtypeid == newModel.itemtypeid) {
                                    index = i
                                    existing = item
                                }
                            }
                            if (existing != null) {
                                // The earlier entry is marked only when itemtypeid is "1" and it
                                // has at least one course.
                                if ("1" == newModel.itemtypeid && myPurchaseModelList[index].course.size > 0) {
                                    val entry = myPurchaseModelList[index].course[0] as PurchasedCourseModel
                                    // The first course of the earlier entry gets
                                    // extendedValidityPrice "-1". For example, two models with
                                    // itemid 5 and type "1" mark the first and keep both in the
                                    // list.
                                    entry.extendedValidityPrice = "-1"
                                }
                            }
                            myPurchaseModelList.add(newModel)
                        }

                        (target as PurchaseFragment).purchases = myPurchaseModelList
                        val purchaseFragment = (target as PurchaseFragment)
                        val adapter = purchaseFragment.purchaseAdapter
                        // The same list object is stored on the fragment and given to the adapter,
                        // so both see the same entries.
                        adapter.items = myPurchaseModelList
                        val recycler = purchaseFragment.binding.recyclerView
                        // The adapter is reattached and then notified so the list redraws with the
                        // new items.
                        recycler.adapter = adapter

                        (target as PurchaseFragment).purchaseAdapter.notifyDataSetChanged()
                    } else {
                        // A 401 shows a toast and logs out. Any other code shows the shimmer again
                        // and hides the list.
                        if (401 == result.code) {
                            val frag = (target as PurchaseFragment)
                            val toast = frag.appContext
                            android.widget.Toast.makeText(
                                toast,
                                frag.appContext.resources.getString(2132018709),
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                            (target as PurchaseFragment).logout()
                        } else {
                            (target as PurchaseFragment).binding.shimmerLayout.visibility = View.VISIBLE
                            (target as PurchaseFragment).binding.recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    // Failed or empty-bodied calls reuse the same 401 handling as an empty
                    // purchase list.
                    if (401 == result.code) {
                        val frag = (target as PurchaseFragment)
                        val toast = frag.appContext
                        android.widget.Toast.makeText(
                            toast,
                            frag.appContext.resources.getString(2132018709),
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                        (target as PurchaseFragment).logout()
                    } else {
                        (target as PurchaseFragment).binding.shimmerLayout.visibility = View.VISIBLE
                        (target as PurchaseFragment).binding.recyclerView.visibility = View.GONE
                    }
                }
            }
            2 -> {
                // Kind 2 forwards the whole response to ResponseDispatcher with the FailureHandler
                // in target.
                ResponseDispatcher.dispatchResponse(target as FailureHandler, response)
            }
            22 -> {
                val result = response.raw()
                val frag = (target as MaterialFragment)
                if (!result.isSuccessful) {
                    // A 401 only logs out. Other failures show an error message and hide the
                    // progress view and the list.
                    if (401 == result.code) {
                        (target as MaterialFragment).logout()
                    } else {
                        frag.messageView.setText(frag.context!!.resources.getString(2132018329))
                        frag.messageView.visibility = View.VISIBLE
                        frag.progressView.visibility = View.GONE
                        frag.recyclerView.visibility = View.GONE
                    }
                } else {
                    // A successful response is cast to MaterialResponse, and its data decides
                    // between the list and a different message.
                    val mr = response.body() as MaterialResponse
                    if (mr.data != null) {
                        frag.materials = mr.data
                        // A new adapter is built on every successful response and attached before
                        // notifying.
                        frag.materialAdapter = MaterialAdapter(
                            frag.activity, frag.materials, false, null,
                            target as MaterialFragment
                        )
                        frag.recyclerView.adapter = frag.materialAdapter
                        frag.materialAdapter.notifyDataSetChanged()
                        frag.messageView.visibility = View.GONE
                        frag.progressView.visibility = View.GONE
                        frag.recyclerView.visibility = View.VISIBLE
                        // An empty list still shows the RecyclerView, with the empty view made
                        // visible on top of it.
                        if (frag.materials.isEmpty()) {
                            frag.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        // Null data shows a message from a different resource than the
                        // HTTP-failure path.
                        frag.messageView.setText(frag.context!!.resources.getString(2132018301))
                        frag.messageView.visibility = View.VISIBLE
                        frag.progressView.visibility = View.GONE
                        frag.recyclerView.visibility = View.GONE
                    }
                }
                // This runs after every kind 22 branch, so the refresh spinner always stops.
                frag.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                TaskDispatcher.stopAll()
                val result = response.raw()
                if (!result.isSuccessful) {
                    // In the fallback, a 401 shows a toast and logs out through the DetailFragment
                    // in target.
                    if (401 == result.code) {
                        Toast.makeText(
                            (target as DetailFragment).appContext,
                            AppUtils.getString(2132018709),
                            Toast.LENGTH_SHORT
                        ).show()
                        (target as DetailFragment).logout()
                    } else {
                        // Other failures show an error message and hide the placeholder and the
                        // content layout.
                        val frag = (target as DetailFragment)
                        (frag.binding.messageView as TextView).text = AppUtils.getString(2132018329)
                        (frag.binding.messageView as TextView).visibility = View.VISIBLE
                        (frag.binding.placeholderView as TextView).visibility = View.GONE
                        (frag.binding.contentLayout as ConstraintLayout).visibility = View.GONE
                    }
                } else {
                    // On success the body is cast to TestTermsResponse, and its data decides
                    // between loading the page and showing a message.
                    val tr = response.body() as TestTermsResponse
                    if (tr.data != null) {
                        tr.toString()
                        // All WebView settings and the client are applied before loadUrl, so they
                        // take effect for this load. The cache mode prefers cached copies over the
                        // network.
                        TaskDispatcher.stopAll()
                        ((target as DetailFragment).binding.webView as WebView).settings.javaScriptEnabled = true
                        ((target as DetailFragment).binding.webView as WebView).webChromeClient = WebChromeClient()
                        ((target as DetailFragment).binding.webView as WebView).settings.domStorageEnabled = true
                        ((target as DetailFragment).binding.webView as WebView).settings.loadWithOverviewMode = true
                        ((target as DetailFragment).binding.webView as WebView).settings.useWideViewPort = true
                        ((target as DetailFragment).binding.webView as WebView).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        ((target as DetailFragment).binding.webView as WebView).webViewClient = TermsWebClient(response, 0)
                        ((target as DetailFragment).binding.webView as WebView).loadUrl(tr.data.termsUrl)
                        ((target as DetailFragment).binding.messageView as TextView).visibility = View.GONE
                        ((target as DetailFragment).binding.placeholderView as TextView).visibility = View.GONE
                        ((target as DetailFragment).binding.contentLayout as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        // Null data shows the same message resource that kind 22 uses for null
                        // data.
                        val frag = (target as DetailFragment)
                        (frag.binding.messageView as TextView).text = AppUtils.getString(2132018301)
                        (frag.binding.messageView as TextView).visibility = View.VISIBLE
                        (frag.binding.placeholderView as TextView).visibility = View.GONE
                        (frag.binding.contentLayout as ConstraintLayout).visibility = View.GONE
                    }
                }
                ((target as DetailFragment).binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }

    override fun perform(
        view: View,
        context: ActionContext?
    ): Boolean {
        // The current index is read from the view that was passed in, and one page before it is
        // requested. For example, page 3 requests page 2.
        val vp2 = view as ViewPager2
        val prev = vp2.currentItem - 1
        val pager = (target as androidx.viewpager2.widget.n_2).d
        // The move happens only while user input is enabled, and it scrolls smoothly.
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(prev, true)
        }
        // Returns true whether or not the page changed.
        return true
    }
}
