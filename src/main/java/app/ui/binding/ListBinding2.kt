/*
 * Keeps the views or helper objects of many different screens, list items and non-view setups in
 * seven untyped slots, root through viewG, together with a numeric layoutId. Each constructor
 * overload decides which argument goes into which slot and which id is recorded. getRoot reads
 * that id to pick the slot to cast and return as the ViewBinding root. The companion's bind and
 * inflate functions look up required children by resource id in a fixed order. The first lookup
 * that returns null ends in a NullPointerException naming that id; when all succeed, the found
 * views go to the overload that matches their types. Two overloads are not view holders: one
 * assembles a platform Notification.Builder from NotificationBuilderArgs, and one wires a download
 * pipeline of request and response handlers around a shared CacheStore.
 */
package app.ui.binding

import android.app.Notification
import android.content.Context
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.R
import app.async.ContentBinding
import app.core.handler.MultiTypeCallback
import app.dispatch2.ActionHandler
import app.dispatch2.BannerAdapter
import app.dispatch2.DownloadProvider
import app.dispatch2.TaskDispatcher
import app.handler.MultiTypeHandler
import app.holder.ResponseHandler
import app.lazylist.LazyProvider
import app.request.DownloadManager
import app.bridge2.ProfileStoreHolder
import cache.CacheStore
import androidx.collection.ArraySet as CompactSet
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.smarteist.autoimageslider.SliderView
import config.FetchConfiguration
import display.DisplayStore
import fetch.FetchHandler
import im.delight.android.webview.AdvancedWebView
import com.bumptech.glide.load.engine.executor.GlideExecutor as ImageLoader
import io.github.kexanie.library.MathView
import androidx.core.app.NotificationCompat.Action as NotificationAction
import notification.NotificationApi29
import notification.NotificationApi31
import notification.NotificationBuilderArgs
import notification.NotificationExtrasApi
import notification.NotificationSemanticApi
import notification.OreoNotificationApi
import processor.RequestProcessor
import queue.HandlerQueue
import androidx.viewbinding.ViewBinding
import support.ViewFinder
import java.util.ArrayList

/**
 * Holds the views or collaborators of one of several layouts; [layoutId] tells which one.
 */
class ListBinding2 : ViewBinding {

    /**
     * Slot that getRoot casts and returns for every layoutId except 7 and 21; the non-view
     * overloads store the app Context (26), the FetchConfiguration (24) or the first ImageLoader
     * (25) here.
     */
    @JvmField val root: Any?;
    /**
     * Returned by getRoot for layouts 7 and 21, where it holds the outer LinearLayout; for 26 it
     * is the Notification.Builder that the notification overload configures step by step, and for
     * 24 the HandlerQueue.
     */
    @JvmField val viewB: Any?;
    /**
     * For 26 the custom content view and for 24 the Handler passed as fetchHandler; in every
     * companion binder it is the first child looked up, an ImageView.
     */
    @JvmField val viewC: Any?;
    /**
     * For 26 the NotificationBuilderArgs themselves, for 24 the DownloadManager.
     */
    @JvmField val viewD: Any?;
    /**
     * For 24 the scopeProvider shared with the processor and handlers; inflate puts the
     * BannerAdapter here, which a View-typed slot could not hold.
     */
    @JvmField val viewE: Any?;
    /**
     * For 26 a Bundle collecting a copy of the args' extras plus the car-extension bundle; for 24
     * the CacheStore shared by RequestProcessor and ResponseHandler.
     */
    @JvmField val viewF: Any?;
    /**
     * For 24 the FetchHandler built over the whole pipeline, for 25 the LazyProvider, for 26 the
     * heads-up content view.
     */
    @JvmField val viewG: Any?;
    /**
     * Gives every slot its meaning and selects getRoot's cast; the overloads either fix it or take
     * it from their trailing type argument, so two screens passing the same number share one
     * getRoot branch.
     */
    @JvmField val layoutId: Int;

    /**
     * Builds the builder in a fixed order: base Notification fields, then title and intents,
     * actions, extras, people, car extensions, and last the API-gated settings, some of which
     * override values set earlier.
     */
    constructor(s: NotificationBuilderArgs) {
        layoutId=26
        ArrayList<Any>()
        viewF = Bundle()
        viewD = s
        root = s.appContext
        // On API 26 and up the builder comes from OreoNotificationApi with the channel id; below
        // that the context-only Notification.Builder constructor is used, which takes no channel.
        if (Build.VERSION.SDK_INT >= 26) {
            viewB = OreoNotificationApi.createBuilder(root as Context, s.channelId)
        } else {
            viewB = Notification.Builder(s.appContext)
        }
        // z supplies when, icon, vibrate, lights, defaults, sound and the flag bits, while title,
        // text, the two intents and number come from s; each boolean setter tests one bit, so
        // flags = 0x12 gives setOngoing (2) true, setOnlyAlertOnce (8) false and setAutoCancel
        // (0x10) true, and bit 0x80 feeds the high-priority argument of setFullScreenIntent.
        val z: Notification = s.notification
        (viewB as Notification.Builder)
            .setWhen(z.`when`)
            .setSmallIcon(z.icon, z.iconLevel)
            .setContent(z.contentView)
            .setTicker(
                z.tickerText,
                null as RemoteViews?
            )
            .setVibrate(z.vibrate)
            .setLights(z.ledARGB, z.ledOnMS, z.ledOffMS)
            .setOngoing(z.flags and 2 != 0)
            .setOnlyAlertOnce(z.flags and 8 != 0)
            .setAutoCancel(z.flags and 0x10 != 0)
            .setDefaults(z.defaults)
            .setContentTitle(s.contentTitle)
            .setContentText(s.contentText)
            .setContentInfo(null as CharSequence?)
            .setContentIntent(s.contentIntent)
            .setDeleteIntent(z.deleteIntent)
            .setFullScreenIntent(s.fullScreenIntent, z.flags and 0x80 != 0)
            .setNumber(s.number)
            .setProgress(0, 0, false)

        (viewB as Notification.Builder).setLargeIcon(
            if (s.largeIcon == null) null else s.largeIcon!!.toIcon(root as Context)
        )
        (viewB as Notification.Builder)
            .setSubText(null as CharSequence?)
            .setUsesChronometer(false)
            .setPriority(s.priority)
        // Each compat action becomes a platform Notification.Action; its extras are copied into a
        // new Bundle, so the compat keys added below stay off the action's own extras, and the
        // same flags also go through helpers gated by API level.
        for (notificationAction: NotificationAction in s.actions as ArrayList<NotificationAction>) {
            val compat: IconCompat? = notificationAction.iconCompat
            // A missing IconCompat yields a null Icon, which the action builder receives as is.
            val icon: Icon? =
                if (compat!= null) compat.toIcon(null) else null
            val b: Notification.Action.Builder =
                Notification.Action.Builder(icon, notificationAction.title, notificationAction.actionIntent)
            var bundle: Bundle = if (notificationAction.extras != null) Bundle(notificationAction.extras) else Bundle()
            // The compat key is written at every API level, while the builder-level call runs only
            // from API 24.
            bundle.putBoolean("android.support.allowGeneratedReplies", notificationAction.allowGeneratedReplies)
            if (Build.VERSION.SDK_INT >= 24) {
                NotificationExtrasApi.setAllowGeneratedReplies(b, notificationAction.allowGeneratedReplies)
            }
            // Semantic action is recorded as 0 for every action; the API 28 helper receives only
            // the builder, not a value.
            bundle.putInt("android.support.action.semanticAction", 0)
            if (Build.VERSION.SDK_INT >= 28) {
                NotificationSemanticApi.setSemanticAction(b)
            }
            if (Build.VERSION.SDK_INT >= 29) {
                NotificationApi29.setContextual(b)
            }
            if (Build.VERSION.SDK_INT >= 31) {
                NotificationApi31.setAuthenticationRequired(b)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", notificationAction.showsUserInterface)
            // Extras are attached before build so the built action carries the compat keys.
            b.addExtras(bundle)
            val action: Notification.Action = b.build()
            (viewB as Notification.Builder).addAction(action)
        }
        // The args' extras are merged into viewF first; the car-extension copy added later
        // replaces any entry already stored under that key.
        val p: Bundle? = s.extras
        if (p != null) {
            (viewF as Bundle).putAll(p)
        }
        val i: Int = Build.VERSION.SDK_INT
        viewC=s.contentView
        viewE=s.bigContentView
        (viewB as Notification.Builder).setShowWhen(s.showWhen)
        (viewB as Notification.Builder).setLocalOnly(s.localOnly)
                .setGroup(null)
                .setSortKey(null)
                .setGroupSummary(false)
                .setCategory(s.category)
                .setColor(s.color)
                .setVisibility(s.visibility)
                .setPublicVersion(null)
                .setSound(z.sound, z.audioAttributes)
        // list2 starts as the plain people strings; below API 28 it may be merged with names taken
        // from persons.
        var list2: List<String?>? = s.people
        val list: List<*>? = s.persons
        // Construction continues past this branch only when persons is null or empty, and list3 is
        // then empty, so the merge leaves just the people strings.
        if (i < 28) {
            var list3: ArrayList<String?>? = null
            if (list != null) {
                list3 = ArrayList<String?>(list.size)
                // Person entries cannot be converted here; the helper supplies the exception.
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    throw com.google.crypto.tink.shaded.protobuf.f_2.t(iterator)
                }
            }
            if (list3 != null) {
                if (list2 == null) {
                    list2 = list3
                } else {
                    // The ArraySet drops duplicates, so people ["a", "a", "b"] ends up as two
                    // entries, in the set's order rather than the list's.
                    val f: CompactSet<String?> = CompactSet(list3.size + list2.size)
                    f.addAll(list3)
                    f.addAll(list2)
                    list2 = ArrayList<String?>(f)
                }
            }
        }
        // Each remaining entry goes through addPerson; a null or empty list adds none.
        if (list2 != null && !list2.isEmpty()) {
            for (str2 in list2 as ArrayList<String?>) {
                (viewB as Notification.Builder).addPerson(str2)
            }
        }
        viewG=s.headsUpContentView
        val invisibleActions: List<NotificationAction> = s.invisibleActions
        // Invisible actions are written into the car-extension bundle only when there is at least
        // one; the args' extras are created on demand so that bundle has a place to live.
        if (invisibleActions.size > 0) {
            if (s.extras == null) {
                s.extras = Bundle()
            }
            // An existing car-extension bundle is reused and changed in place; bundle3 is a copy
            // taken before invisible_actions is added, so s.extras and viewF end up with separate
            // outer bundles that share the same bundle5.
            val bundle2: Bundle? = s.extras.getBundle("android.car.EXTENSIONS")
            val bundle4: Bundle =
                if (bundle2 == null) Bundle() else bundle2
            val bundle3: Bundle = Bundle(bundle4)
            val bundle5: Bundle = Bundle()
            // Each action becomes a flat Bundle keyed by its index as a string: two actions
            // produce keys "0" and "1" inside bundle5.
            for (i3 in invisibleActions.indices) {
                val bundle6: Bundle = Bundle()
                val invisibleAction = invisibleActions[i3]
                val compat = invisibleAction.iconCompat
                // The icon is stored as a resource id, 0 when the action has no IconCompat.
                bundle6.putInt("icon", compat?.resId ?: 0)
                bundle6.putCharSequence("title", invisibleAction.title)
                bundle6.putParcelable("actionIntent", invisibleAction.actionIntent)
                val bundle7: Bundle =
                    if (invisibleAction.extras != null) Bundle(invisibleAction.extras) else Bundle()
                bundle7.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies)
                bundle6.putBundle("extras", bundle7)
                // remoteInputs is always written as null and semanticAction as 0.
                bundle6.putParcelableArray("remoteInputs", null as Array<Parcelable?>?)
                bundle6.putBoolean("showsUserInterface", invisibleAction.showsUserInterface)
                bundle6.putInt("semanticAction", 0)
                bundle5.putBundle(Integer.toString(i3), bundle6)
            }
            bundle4.putBundle("invisible_actions", bundle5)
            bundle3.putBundle("invisible_actions", bundle5)
            if (s.extras == null) {
                s.extras = Bundle()
            }
            // Writing back into s.extras matters because on API 24 and up those extras are handed
            // to setExtras below.
            s.extras.putBundle("android.car.EXTENSIONS", bundle4)
            (viewF as Bundle).putBundle("android.car.EXTENSIONS", bundle3)
        }
        val b2: Int = Build.VERSION.SDK_INT
        val icon2: Icon? =s.smallIcon
        // A non-null Icon from the args replaces the icon set earlier from z.icon and iconLevel.
        if (icon2 != null) {
            (viewB as Notification.Builder).setSmallIcon(icon2)
        }
        // From API 24 the args' extras, now including any car extensions, become the builder's
        // extras, and each custom view is applied only when present.
        if (b2 >= 24) {
            (viewB as Notification.Builder).setExtras(s.extras)
            NotificationExtrasApi.setRemoteInputHistory(viewB as Notification.Builder)
            if (s.contentView != null) {
                NotificationExtrasApi.setCustomContentView(viewB as Notification.Builder,  s.contentView)
            }
            if (s.bigContentView != null) {
                NotificationExtrasApi.setCustomBigContentView(viewB as Notification.Builder, s.bigContentView)
            }
            if (s.headsUpContentView != null) {
                NotificationExtrasApi.setCustomHeadsUpContentView(viewB as Notification.Builder, s.headsUpContentView)
            }
        }
        // The API 26 helper setters run for every notification; badge icon type is the only value
        // they take from the args.
        if (b2 >= 26) {
            OreoNotificationApi.setSettingsText(viewB as Notification.Builder)
            OreoNotificationApi.setShortcutId(viewB as Notification.Builder)
            OreoNotificationApi.setTimeoutAfter(viewB as Notification.Builder)
            OreoNotificationApi.setBadgeIconType(viewB as Notification.Builder, s.badgeIconType)
            OreoNotificationApi.setGroupAlertBehavior(viewB as Notification.Builder)
            // With a channel id, sound, defaults, lights and vibration are reset because on these
            // versions the channel's own settings govern alerting; the values copied from z
            // survive only when the channel id is null or empty.
            if (!TextUtils.isEmpty(s.channelId)) {
                (viewB as Notification.Builder)
                    .setSound(null as Uri?)
                    .setDefaults(0)
                    .setLights(0, 0 as Int, 0 as Int)
                    .setVibrate(null as LongArray?)
            }
        }
        // From API 28 persons is dereferenced with !!, so it must be non-null there, and a
        // non-empty list ends construction with the helper's exception, as in the pre-28 branch.
        if (b2 >= 28) {
            val iterator = list!!.iterator()
            if (iterator.hasNext()) {
                throw com.google.crypto.tink.shaded.protobuf.f_2.t(iterator)
            }
        }
        // Of the API 29 settings, only the contextual-actions flag comes from the args.
        if (b2 >= 29) {
            NotificationApi29.setAllowSystemGeneratedContextualActions(viewB as Notification.Builder,  s.allowSystemGeneratedContextualActions)
            NotificationApi29.setBubbleMetadata(viewB as Notification.Builder)
        }
        if (b2 >= 31) {
            val i2: Int = s.foregroundServiceBehavior
            // A behavior of 0 is skipped, leaving the builder's default; any other value is passed
            // through.
            if (i2 != 0) {
                NotificationApi31.setForegroundServiceBehavior(viewB as Notification.Builder, s.foregroundServiceBehavior)
            }
        }
    }

    /**
     * Wires the download pipeline: a RequestProcessor and a ResponseHandler are built around one
     * CacheStore and linked to each other, and a FetchHandler combining both is kept in viewG.
     */
    constructor(d: FetchConfiguration, eventEmitter: HandlerQueue, downloadManager: DownloadManager,
                contextProvider: DownloadProvider, crypto: ContentBinding , fetchHandler: Handler,
                lifecycleEvents: TaskDispatcher, scopeProvider: ScopeProvider) {
        layoutId=24
        viewC=fetchHandler
        root=d
        viewB=eventEmitter
        viewD=downloadManager
        viewE=scopeProvider
        // Built here from the download manager and handed only to RequestProcessor.
        val multiTypeHandler = MultiTypeHandler(downloadManager, 10)
        // One CacheStore is created per binding and shared by the processor and the response
        // handler through viewF.
        viewF=CacheStore(d.appContext)
        val requestProcessor = RequestProcessor(d.httpDownloader, d.logger, viewF as CacheStore, multiTypeHandler,
            lifecycleEvents, scopeProvider, d.fileServerDownloader, d.storageResolver, crypto)
        val responseHandler = ResponseHandler(eventEmitter, contextProvider, requestProcessor,
           viewF as CacheStore, d.logger, scopeProvider, d.prioritySort)
        // The processor exists before the response handler, so its back-reference is set
        // afterwards; the handler also gets the configured global network type.
        requestProcessor.responseHandler=responseHandler
        responseHandler.networkType=d.globalNetworkType
        viewG=FetchHandler(
            downloadManager, requestProcessor, responseHandler, d.logger, d.httpDownloader, d.fileServerDownloader,
            scopeProvider, fetchHandler, d.storageResolver, crypto, d.prioritySort
        )

        // The callback receives this binding and is installed as the database delegate while
        // holding the download manager's lock, so the swap is serialized with other code that
        // synchronizes on that object.
        val synchronizedListener = MultiTypeCallback(this, 6);
        val workerTask = downloadManager.lock
        synchronized(workerTask) {
        downloadManager.database.delegate=synchronizedListener}
    }

    /**
     * Layout 10 keeps nContent in root, the LinearLayout getRoot returns for this id.
     */
    constructor(
        nContent: LinearLayout?,
        viewPager: RecyclerView?,
        titleId: BannerAdapter?,
        nImage: ImageView?,
        v2: SliderView?,
        v3: LinearLayout?,
        nList: ActionHandler?
    ) {
        layoutId=10;
        root = nContent
        viewE = viewPager
        viewB = titleId
        viewC = nImage
        viewD = v2
        viewF = v3
        viewG = nList
    }


    /**
     * Layouts 7 and 21 take the same number of parameters; Kotlin picks between them by the types
     * at positions three and five (FrameLayout and RecyclerView here, RecyclerView and
     * LinearLayout for 21), so swapping those arguments records the other id. rootLayout goes to
     * viewB, which getRoot returns for 7.
     */
    constructor(
        rootLayout: LinearLayout?,
        slider: BannerAdapter?,
        contentBox: FrameLayout?,
        container: RelativeLayout?,
        viewPager: RecyclerView?,
        loadingView: SliderView?,
        titleId: TextView?
    ) {
        layoutId=7;
        viewB=rootLayout
        viewD=slider
        viewC=contentBox
        root = container
        viewE = viewPager
        viewF = loadingView
        viewG = titleId
    }

    /**
     * Same slot layout as id 7 except that viewC holds a LinearLayout; getRoot again returns
     * viewB, not the RelativeLayout in root.
     */
    constructor(
        rootLayout: LinearLayout?,
        slider: BannerAdapter?,
        viewPager: RecyclerView?,
        container: RelativeLayout?,
        contentBox: LinearLayout?,
        loadingView: SliderView?,
        titleId: TextView?
    ) {
        layoutId=21;
        viewB=rootLayout
        viewD=slider
        viewE = viewPager
        root = container
        viewC=contentBox
        viewF = loadingView
        viewG = titleId
    }

    /**
     * Layout 11 keeps the ActionHandler in viewB alongside the views, with the LinearLayout root
     * returned by getRoot.
     */
    constructor(
        rootId: LinearLayout?,
        actionHandler: ActionHandler?,
        titleId: TextView?,
        subtitle: TextView?,
        image: ImageView?,
        label: TextView?,
        info: TextView?
    ) {
        layoutId=11;
        root = rootId
        viewB = actionHandler
        viewD = titleId
        viewE = subtitle
        viewC = image
        viewF = label
        viewG = info
    }

    /**
     * Layout 1: getRoot casts root to RelativeLayout, which is what container supplies.
     */
    constructor(
        container: RelativeLayout?,
        containerContent: FloatingActionButton?,
        container1: TabLayout?,
        next1: ViewPager?,
        title: RelativeLayout?,
        previous: ImageView?,
        containerDim: FloatingActionButton?,
    ) {
        layoutId=1;
        root = container
        viewD = containerContent
        viewE = container1
        viewF = next1
        viewB = title
        viewC = previous
        viewG = containerDim
    }

    /**
     * Layout 3: the refresh layout sits in viewC and the button in viewG, with a RelativeLayout
     * root.
     */
    constructor(
        container: RelativeLayout?,
        v2: Button?,
        card: TextView?,
        drawer: TextView?,
        list: RecyclerView?,
        refreshLayout: SwipeRefreshLayout?,
        containerDim: TextView?,
    ) {
        layoutId=3;
        root = container
        viewG = v2
        viewB = card
        viewD = drawer
        viewE = list
        viewC = refreshLayout
        viewF = containerDim
    }

    /**
     * Layout 0, used by bindSearch, which passes the root RelativeLayout as both container and
     * progressContainer, so root and viewB hold the same view.
     */
    constructor(
        container: RelativeLayout?,
        imageWrap: ImageView?,
        progressContainer: RelativeLayout?,
        top: RecyclerView?,
        next: RelativeLayout?,
        previous: EditText?,
        containerDim: Button?,
    ) {
        layoutId=0;
        root = container
        viewC = imageWrap
        viewB = progressContainer
        viewE = top
        viewD = next
        viewF = previous
        viewG = containerDim
    }

    /**
     * Layout 8 is the only one whose root is a ConstraintLayout.
     */
    constructor(
        container: ConstraintLayout?,
        v3: TextView?,
        list: RecyclerView?,
        progressContainer: SwipeRefreshLayout?,
        actionIcon: ImageView?,
        counter: LinearLayout?,
        status: LinearLayout?
    ) {
        layoutId=8;
        root = container
        viewB = v3
        viewE = list
        viewD = progressContainer
        viewC = actionIcon
        viewF = counter
        viewG = status
    }

    /**
     * Layout 20 has a ScrollView root and holds four text inputs in viewB, viewD, viewE and viewF.
     */
    constructor(emptyView: ScrollView?,
                imageWrap: ImageView?,
                time: EditText?,
                desc: EditText?,
                name: EditText?,
                phone: EditText?,
                status:LinearLayout?
                ) {
        layoutId=20;
        root = emptyView
        viewC = imageWrap
        viewF = time
        viewB = desc
        viewD = name
        viewE = phone
        viewG = status
    }

    /**
     * The caller chooses the id through type, so the ViewGroup passed as group must match
     * getRoot's cast for that id, or getRoot throws ClassCastException.
     */
    constructor(
        group: ViewGroup?,
        view: View?,
        view1: View?,
        view2: View?,
        view3: View?,
        text1: TextView?,
        text2: TextView?,
        type: Int
    ) {
        layoutId=type;
        root = group
        viewB = view
        viewD = view1
        viewC = view2
        viewE = view3
        viewF = text1
        viewG = text2
    }

    /**
     * bindList (23), bindPdf (9) and inflate (5) resolve here because their second argument is an
     * ImageView; content is typed Any? so inflate can put a BannerAdapter in viewE.
     */
    constructor(
        group: ViewGroup?,
        image: ImageView?,
        view1: View?,
        view2: View?,
        content: Any?,
        view3: View?,
        view4: View?,
        type: Int
    ) {
        layoutId=type;
        root = group
        viewC = image
        viewB = view1
        viewD = view2
        viewE = content
        viewF = view3
        viewG = view4
    }

    /**
     * Used by bindCard with id 15; the card fills both root and viewB.
     */
    constructor(
        card: CardView?,
        view1: View?,
        image: ImageView?,
        view2: View?,
        view3: View?,
        view4: View?,
        text: TextView?,
        type: Int
    ) {
        layoutId=type;
        root = card
        viewB = view1
        viewC = image
        viewD = view2
        viewE = view3
        viewF = view4
        viewG = text
    }

    /**
     * viewG is assigned first, and ProfileStoreHolder is handed this before root through viewF are
     * set.
     */
    constructor(
        b: ImageLoader,
        b2: ImageLoader,
        b3: ImageLoader,
        b4: ImageLoader,
        n: DisplayStore,
        n2: DisplayStore
    ) {
        layoutId=25
        viewG = LazyProvider.create(150, ProfileStoreHolder(this, 24))
        root = b
        viewB = b2
        viewD = b3
        viewC = b4
        viewE = n
        viewF = n2
    }

    /**
     * Chooses the slot and cast by layoutId: 7 and 21 return viewB, every other listed id returns
     * root cast to the type its overload stores there, and unlisted ids take the LinearLayout
     * cast. For example, bindPdf records 9, so root comes back as the RelativeLayout it was given.
     */
    override fun getRoot(): View {
        return when (layoutId) {
            0 -> root as RelativeLayout
            1 -> root as RelativeLayout
            3 -> root as RelativeLayout
            12 -> root as CardView
            11 -> root as LinearLayout
            9 -> root as RelativeLayout
            13 -> root as CardView
            5 -> root as LinearLayout
            10 -> root as LinearLayout
            7 -> viewB as LinearLayout
            20 -> root as ScrollView
            21 -> viewB as LinearLayout
            14 -> root as CardView
            8 -> root as ConstraintLayout
            23 -> root as LinearLayout
            17 -> root as CardView
            15 -> root as CardView
            19 -> root as LinearLayout
            18 -> root as LinearLayout
            4 -> root as CardView
            2 -> root as CardView
            6 -> root as CardView
            16 -> root as CardView
            22 -> root as MaterialCardView
            else -> {
                root as LinearLayout
            }
        }
    }
    companion object {
        @JvmStatic
        fun bindList(rootView: View): ListBinding2 {
            var id = R.id.imgBuy
            val advanced: ImageView? = ViewFinder.findChildViewById(R.id.imgBuy, rootView) as ImageView?
            if (advanced != null) {
                // rootView must itself be a LinearLayout; this cast runs only after imgBuy is
                // found.
                val layoutId = rootView as LinearLayout
                id = R.id.nLabel
                val titleId: TextView? = ViewFinder.findChildViewById(R.id.nLabel, rootView) as TextView?
                if (titleId != null) {
                    id = R.id.nTitle
                    val name: TextView? = ViewFinder.findChildViewById(R.id.nTitle, rootView) as TextView?
                    if (name != null) {
                        id = R.id.nDate
                        val nDate: TextView? = ViewFinder.findChildViewById(R.id.nDate, rootView) as TextView?
                        if (nDate != null) {
                            id = R.id.nItems
                            val nList: LinearLayout? =
                                ViewFinder.findChildViewById(R.id.nItems, rootView) as LinearLayout?
                            if (nList != null) {
                                // Resolves to the ImageView overload with id 23: rootView fills
                                // root and viewB, imgBuy goes to viewC, nLabel, nTitle and nDate
                                // fill viewD through viewF, and nItems fills viewG.
                                return ListBinding2(layoutId, advanced, layoutId, titleId, name, nDate, nList, 23)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the last id tried
            // into its full resource name for the message.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        @JvmStatic
        fun bindCard(rootView: View): ListBinding2 {
            val rootId: CardView? =(rootView as CardView)
            var id = R.id.imgPlay
            val tvCover: ImageView? = ViewFinder.findChildViewById(R.id.imgPlay, rootView) as ImageView?
            if (tvCover != null) {
                id = R.id.imgDownload
                val imgTitle: ImageView? = ViewFinder.findChildViewById(R.id.imgDownload, rootView) as ImageView?
                if (imgTitle != null) {
                    id = R.id.nList
                    val nList: LinearLayout? = ViewFinder.findChildViewById(R.id.nList, rootView) as LinearLayout?
                    if (nList != null) {
                        id = R.id.nQuality
                        val nQuality: TextView? = ViewFinder.findChildViewById(R.id.nQuality, rootView) as TextView?
                        if (nQuality != null) {
                            id = R.id.nSize
                            val nSize: TextView? = ViewFinder.findChildViewById(R.id.nSize, rootView) as TextView?
                            if (nSize != null) {
                                id = R.id.nType
                                val nType: TextView? = ViewFinder.findChildViewById(R.id.nType, rootView) as TextView?
                                if (nType != null) {
                                    // The View casts keep the generic ViewGroup overload from
                                    // matching, so this resolves to the CardView overload with id
                                    // 15, where nQuality, nSize and nType land in viewE, viewF and
                                    // viewG.
                                    return ListBinding2(rootId, rootId as View?, tvCover, imgTitle as View?,
                                        nQuality as View?, nSize as View?, nType, 15);
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        @JvmStatic
        fun bindPdf(rootView: View): ListBinding2 {
            var id = R.id.btnBack
            val Img: ImageView? = ViewFinder.findChildViewById(R.id.btnBack, rootView) as ImageView?
            if (Img != null) {
                id = R.id.btnLeft
                val imgLeft: ImageView? = ViewFinder.findChildViewById(R.id.btnLeft, rootView) as ImageView?
                if (imgLeft != null) {
                    id = R.id.btnDownload
                    val btnDownload: LinearLayout? = ViewFinder.findChildViewById(R.id.btnDownload, rootView) as LinearLayout?
                    if (btnDownload != null) {
                        id = R.id.pdfView
                        val pdfView: PDFView? = ViewFinder.findChildViewById(R.id.pdfView, rootView) as PDFView?
                        if (pdfView != null) {
                            id = R.id.progressBar2
                            val progressBar: ProgressBar? = ViewFinder.findChildViewById(R.id.progressBar2, rootView) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.txtTitle
                                val txtTitle = ViewFinder.findChildViewById(R.id.txtTitle, rootView) as TextView?
                                if (txtTitle != null) {
                                    // Resolves to the ImageView overload with id 9: btnBack in
                                    // viewC, btnLeft in viewB, btnDownload in viewD, the PDFView
                                    // in viewE, the progress bar in viewF and the title in viewG.
                                    return ListBinding2(rootView as RelativeLayout, Img, imgLeft, btnDownload, pdfView, progressBar, txtTitle, 9)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun bindSearch(rootView: View): ListBinding2 {
            var id: Int = R.id.clearBtn
            val clearBtn: ImageView? = ViewFinder.findChildViewById(R.id.clearBtn, rootView) as ImageView?
            if (clearBtn != null) {
                val layoutId = rootView as RelativeLayout
                id = R.id.discover_list
                val discoverList: RecyclerView? = ViewFinder.findChildViewById(R.id.discover_list, rootView) as RecyclerView?
                if (discoverList != null) {
                    id = R.id.mainLayout
                    val mainLayout: RelativeLayout? =
                        ViewFinder.findChildViewById(R.id.mainLayout, rootView) as RelativeLayout?
                    if (mainLayout != null) {
                        id = R.id.searchInput
                        val searchInput: EditText? =
                            ViewFinder.findChildViewById(R.id.searchInput, rootView) as EditText?
                        if (searchInput != null) {
                            id = R.id.searchTxt
                            val searchTxt: Button? =
                                ViewFinder.findChildViewById(R.id.searchTxt, rootView) as Button?
                            if (searchTxt != null) {
                                // Matches the layout-0 overload by parameter types, with the root
                                // passed twice, as container and as progressContainer.
                                return ListBinding2(
                                    layoutId,
                                    clearBtn,
                                    layoutId,
                                    discoverList,
                                    mainLayout,
                                    searchInput,
                                    searchTxt
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ListBinding2 {
            val rootView: View = inflater.inflate(R.layout.activity_scroll, parent, false)
            var id: Int = R.id.btnDowns
            val advanced: ImageView? = ViewFinder.findChildViewById(R.id.btnDowns, rootView) as ImageView?
            if (advanced != null) {
                id = R.id.nScroll
                val nScroll: LinearLayout? =
                    ViewFinder.findChildViewById(R.id.nScroll, rootView) as LinearLayout?
                if (nScroll != null) {
                    id = R.id.nTitleA
                    val titleId: TextView? = ViewFinder.findChildViewById(R.id.nTitleA, rootView) as TextView?
                    if (titleId != null) {
                        id = R.id.sliderView
                        val containerView: View? = ViewFinder.findChildViewById(R.id.sliderView, rootView)
                        if (containerView != null) {
                            // The sliderView child is not kept itself; BannerAdapter.bind wraps
                            // it, and the returned object is what ends up in viewE.
                            val card: BannerAdapter = BannerAdapter.bind(containerView)
                            id = R.id.webViewTrailer
                            val nWeb: AdvancedWebView? = ViewFinder.findChildViewById(R.id.webViewTrailer, rootView) as AdvancedWebView?
                            if (nWeb != null) {
                                id = R.id.webx
                                val textContent =
                                    ViewFinder.findChildViewById(R.id.webx, rootView) as MathView?
                                if (textContent != null) {
                                    // Resolves to the ImageView overload with id 5; for that id
                                    // getRoot casts root back to LinearLayout.
                                    return ListBinding2(
                                        rootView as LinearLayout,
                                        advanced,
                                        nScroll,
                                        titleId,
                                        card,
                                        nWeb,
                                        textContent,
                                        5
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Names whichever id was tried last, so a missing sliderView is reported the same way
            // as the typed lookups.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
