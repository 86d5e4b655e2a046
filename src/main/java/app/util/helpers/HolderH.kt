/*
 * Gathers several unrelated roles in one class, with the Any? fields read differently according to
 * layoutType. As a view binding (types 1, 9 and 11, built by the bind* factories) it keeps a root
 * layout and four child views and returns the root through getRoot. As the codeless matcher (type
 * 0, the getInstance singleton) it keeps activities in a weak set, builds a ViewPathMatcher per
 * activity, and saves and restores each activity's listener-name set across unregisterActivity and
 * registerActivity, all on the main thread; buildAppLinkBundle fills event parameters from literal
 * values or from view text found by path. As the record handler (type 12), handleRecordClick
 * routes a live record to a meeting link, a web player, a streaming or ExoLiveActivity screen, or
 * a chooser dialog whose stream choice returns through onStreamSelected. Types 13 and 14 only
 * store values in the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.model.MutablePair
import app.billing.ui.AppConfig
import app.billing.ui.DialogDismissClickListener
import app.billing.ui.RecordClickListener
import com.facebook.appevents.codeless.CodelessMatcher.ViewMatcher as ViewPathMatcher
import com.facebook.appevents.codeless.internal.EventBinding as CodelessEventInfo
import com.facebook.appevents.codeless.internal.ParameterComponent as ParameterEntry
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewSerializer
import app.debug.DebugGuard
import app.extras.ExtrasBundle
import com.airbnb.lottie.utils.Logger as LottieLog
import app.registry.TaskDispatcher
import com.facebook.appevents.internal.AppEventUtility as RootViewLocator
import app.view.contract.BaseView
import app.view.contract.VimeoLinksView
import app.views.ViewLookup
import com.tornevo.core.R
import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.activity.LiveInteractiveActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew
import com.tornevo.core.adapter.LiveLinksAdapter
import com.tornevo.core.adapter.RootViewProvider
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.LiveStreamModel
import com.tornevo.core.utils.AppUtils
import com.facebook.FacebookException
import com.google.gson.Gson

import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.WeakHashMap

/**
 * Multi-purpose holder; [layoutType] decides what the fields hold:
 * view bindings (1-11), the codeless activity matcher (0), the live record click handler (12),
 * a url/file/extras set (13) and Lottie font assets (14).
 */
class HolderH : androidx.viewbinding.ViewBinding, RootViewProvider {

    /**
     * Each field is read by layoutType: contextHolder is the root layout (1–11), the main-thread
     * Handler (0), the Context that starts every screen (12), the url (13) or a MutablePair (14);
     * activities is the first child, the weak activity set (0), the VimeoLinksView (12) or a map;
     * delegate is the second child, the ViewPathMatcher set (0), the BaseView (12), the file
     * string or the AssetManager (14); dialog is the third child, the live listener-name set (0),
     * the shared Dialog (12) or a string.
     */
    @JvmField
    val contextHolder: Any?
    @JvmField
    val activities: Any?
    @JvmField
    val delegate: Any?
    @JvmField
    var dialog: Any? = null
    /**
     * Fourth child for types 1–11; for type 0 a map from activity hashCode to the listener-name
     * set saved on unregister; for type 12 null until the streams dialog opens, then that dialog's
     * close view, which onStreamSelected clicks to dismiss it; the ExtrasBundle for 13 and a map
     * for 14.
     */
    @JvmField
    var imageView: Any? = null
    /**
     * Set once at construction. getRoot picks its cast from it, but the other methods cast fields
     * without checking it, so the activity methods must only be called on a type 0 holder and the
     * record methods on a type 12 holder.
     */
    @JvmField
    val layoutType: Int

    /**
     * Used by the bind* factories: the first two children may be any object, the last two must be
     * Views, and type must match the root's class the way getRoot expects.
     */
    constructor(root: ViewGroup, firstChild: Any?, secondChild: Any?, thirdChild: View, fourthChild: View, type: Int) {
        this.contextHolder = root
        this.activities = firstChild
        this.delegate = secondChild
        this.dialog = thirdChild
        this.imageView = fourthChild
        this.layoutType = type
    }

    companion object {
        @JvmStatic
        fun bindRelativeRecycler(rootView: View): HolderH {
            // Each required child is looked up by id, and a missing one throws
            // NullPointerException naming the resource, so no binding is ever built half-filled.
            val root = ViewLookup.findChildViewById(R.id.root, rootView) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.root)}")
            val editText = ViewLookup.findChildViewById(R.id.editText, rootView) as EditText?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.editText)}")
            val recyclerView = ViewLookup.findChildViewById(R.id.recyclerView, rootView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recyclerView)}")
            val sendButton = ViewLookup.findChildViewById(R.id.sendButton, rootView) as Button?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sendButton)}")
            // The R.id.root child goes into activities, then editText, recyclerView and
            // sendButton; type 1 makes getRoot cast the root back to RelativeLayout.
            return HolderH(rootView as RelativeLayout, root, editText, recyclerView, sendButton, 1)
        }

        @JvmStatic
        fun bindLinearRecycler(rootView: View): HolderH {
            // Same lookup pattern; here R.id.iconImageView must be an ImageView, while
            // bindRelativeOverlay accepts any View for the same id.
            val recyclerView = ViewLookup.findChildViewById(R.id.listRecyclerView, rootView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.listRecyclerView)}")
            val overlayView = ViewLookup.findChildViewById(R.id.overlay_view, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.overlay_view)}")
            val iconTextView = ViewLookup.findChildViewById(R.id.iconTextView, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iconTextView)}")
            val closeButton = ViewLookup.findChildViewById(R.id.iconImageView, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iconImageView)}")
            // Type 9 lands on the LinearLayout branch of getRoot, matching this cast.
            return HolderH(rootView as LinearLayout, recyclerView, overlayView, iconTextView, closeButton, 9)
        }

        @JvmStatic
        fun bindRelativeOverlay(rootView: View): HolderH {
            // All six children are required; a missing one throws before anything is built.
            val textView = ViewLookup.findChildViewById(R.id.textView, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView)}")
            val recyclerView = ViewLookup.findChildViewById(R.id.contentRecyclerView, rootView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.contentRecyclerView)}")
            val headerLayout = ViewLookup.findChildViewById(R.id.headerLayout, rootView) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.headerLayout)}")
            val iconImageView = ViewLookup.findChildViewById(R.id.iconImageView, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iconImageView)}")
            val iconView = ViewLookup.findChildViewById(R.id.iconView, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iconView)}")
            val iconLayout = ViewLookup.findChildViewById(R.id.icon_layout, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.icon_layout)}")
            // Type 11 falls to getRoot's RelativeLayout branch, matching this cast.
            return HolderH(rootView as RelativeLayout, recyclerView, iconImageView, iconView, iconLayout, 11)
        }

        /**
         * Singleton matcher filled lazily by getInstance; being a public var, it can also be read
         * or replaced without going through getInstance's checks.
         */
        @JvmField
        var instance: HolderH? = null

        /**
         * Synchronized, so concurrent first calls build one instance. Returns null without
         * creating anything while DebugGuard lists this class as disabled, and returns null after
         * reporting to DebugGuard if construction throws.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): HolderH? {
            if (DebugGuard.disabledClasses.contains(HolderH::class.java)) {
                return null
            }
            try {
                if (instance == null) {
                    instance = HolderH()
                }
                return instance
            } catch (th: Throwable) {
                DebugGuard.handleError(th, HolderH::class.java)
                return null
            }
        }

        /**
         * Returns an empty Bundle for a null eventInfo, and null if the class is disabled or
         * anything throws, for example a path lookup that needs a view or rootView that is null,
         * so callers never get a partly filled bundle from a failure.
         */
        @JvmStatic
        fun buildAppLinkBundle(eventInfo: CodelessEventInfo?, rootView: View?, view: View?): Bundle? {
            if (DebugGuard.disabledClasses.contains(HolderH::class.java)) {
                return null
            }
            val bundle = Bundle()
            try {
                if (eventInfo == null) {
                    return bundle
                }
                val parameters = Collections.unmodifiableList(eventInfo.viewParameters) ?: return bundle
                for (parameter in parameters) {
                    val value = (parameter as ParameterEntry).value
                    val name = parameter.name
                    // A non-empty literal value wins (the else branch); only parameters without
                    // one fall back to reading view text, and those with an empty path as well are
                    // skipped.
                    if (value == null || value.isEmpty()) {
                        if (parameter.path.isEmpty()) {
                            continue
                        }
                        // A "relative" path is walked from the clicked view; any other pathType is
                        // walked from rootView.
                        val resolvedViews = if (parameter.pathType == "relative") {
                            ViewPathMatcher.findViewByPath(null, view, parameter.path, 0, -1, view!!.javaClass.simpleName)
                        } else {
                            ViewPathMatcher.findViewByPath(null, rootView, parameter.path, 0, -1, rootView!!.javaClass.simpleName)
                        }
                        // The first resolved view with non-empty text supplies the value: for
                        // matches whose texts are "" and "Blue", the bundle gets name→"Blue"; if
                        // no match has text, the name is left out entirely.
                        for (resolvedView in resolvedViews) {
                            if (resolvedView.getView() != null) {
                                val serializedText = ViewSerializer.getTextOfView(resolvedView.getView()!!)
                                if (serializedText.isNotEmpty()) {
                                    bundle.putString(name, serializedText)
                                    break
                                }
                            }
                        }
                    } else {
                        bundle.putString(name, parameter.value)
                    }
                }
                return bundle
            } catch (th: Throwable) {
                DebugGuard.handleError(th, HolderH::class.java)
                return null
            }
        }
    }

    /**
     * Casts contextHolder by layoutType: 3, 4, 6, 8, 9 and 10 are LinearLayout roots; 1, 2, 5, 7,
     * 11 and any other value are RelativeLayout. On types 0, 12, 13 and 14 contextHolder is not a
     * view, so the cast throws ClassCastException.
     */
    override fun getRoot(): View =
        when (this.layoutType) {
            1 -> this.contextHolder as RelativeLayout
            2 -> this.contextHolder as RelativeLayout
            3 -> this.contextHolder as LinearLayout
            4 -> this.contextHolder as LinearLayout
            5 -> this.contextHolder as RelativeLayout
            6 -> this.contextHolder as LinearLayout
            7 -> this.contextHolder as RelativeLayout
            8 -> this.contextHolder as LinearLayout
            9 -> this.contextHolder as LinearLayout
            10 -> this.contextHolder as LinearLayout
            else -> this.contextHolder as RelativeLayout
        }

    /**
     * Override from RootViewProvider; this holder is handed to LiveLinksAdapter when the streams
     * dialog is built. A null record is ignored. Otherwise the stored close view is clicked, so
     * its DialogDismissClickListener runs, and the chosen stream's path and quality open
     * ExoLiveActivity with quality selection off.
     */
    override fun onStreamSelected(liveStreamModel: LiveStreamModel, recordModel: AllRecordModel?) {
        val model = recordModel ?: return
        val imageView = this.imageView as ImageView?
        imageView?.callOnClick()
        openExoLive(model, liveStreamModel.path, liveStreamModel.quality, false)
    }

    /**
     * Type 0 only. On any thread other than the main one, a FacebookException is raised but caught
     * below and passed to DebugGuard, so nothing is added. Otherwise it adds the activity to the
     * weak set and empties the live listener-name set. If this activity's hashCode has a set saved
     * by unregisterActivity, that set becomes the live one before the matchers are rebuilt.
     */
    fun registerActivity(activity: Activity) {
        if (DebugGuard.disabledClasses.contains(this)) {
            return
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't add activity to CodelessMatcher on non-UI thread")
            }
            (this.activities as MutableSet<Activity>).add(activity)
            (this.dialog as HashSet<*>).clear()
            // restore the listener set saved when this activity was last removed
            val savedSets = this.imageView as HashMap<Int, Any?>
            // The restore replaces the dialog reference instead of copying into it, so matchers
            // built afterwards share the saved set object itself.
            if (savedSets.containsKey(activity.hashCode())) {
                this.dialog = savedSets[activity.hashCode()] as HashSet<*>?
            }
            if (DebugGuard.disabledClasses.contains(this)) {
                return
            }
            try {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    scanActivityViews()
                } else {
                    (this.contextHolder as Handler).post { scanActivityViews() }
                }
            } catch (th: Throwable) {
                DebugGuard.handleError(th, this)
            }
        } catch (th: Throwable) {
            DebugGuard.handleError(th, this)
        }
    }

    /**
     * Adds one ViewPathMatcher per activity still in the weak set. Each matcher gets the
     * activity's root view from RootViewLocator, the shared Handler, the live listener-name set
     * and the activity's simple class name. Nothing is removed here; unregisterActivity clears the
     * whole matcher set.
     */
    fun scanActivityViews() {
        if (DebugGuard.disabledClasses.contains(this)) {
            return
        }
        try {
            val iterator = (this.activities as Set<*>).iterator()
            while (iterator.hasNext()) {
                // Entries can vanish from the WeakHashMap-backed set once an activity is
                // collected; a null element is skipped.
                val activity = iterator.next() as Activity? ?: continue
                val rootView = RootViewLocator.getRootView(activity)
                val simpleName = activity.javaClass.simpleName
                (this.delegate as HashSet<Any?>).add(
                    ViewPathMatcher(
                        rootView,
                        this.contextHolder as Handler,
                        this.dialog as HashSet<String>,
                        simpleName
                    )
                )
            }
        } catch (th: Throwable) {
            DebugGuard.handleError(th, this)
        }
    }

    /**
     * Requires contextHolder to be a Context (type 12). Passes the record's link, ids, ytFlag,
     * title, thumbnail, chat status and liveQuizId to LivePlayer1Activity; handleRecordClick uses
     * it for ytFlag 1 records that have no download link.
     */
    fun openLivePlayer(recordModel: AllRecordModel) {
        val context = this.contextHolder as Context
        val intent = Intent(context, LivePlayer1Activity::class.java)
        intent.putExtra("url", recordModel.fileLink)
        intent.putExtra("courseID", recordModel.courseId)
        intent.putExtra("liveCourseID", recordModel.videoId)
        intent.putExtra("ytFlag", recordModel.ytFlag)
        intent.putExtra("title", recordModel.title)
        intent.putExtra("image", recordModel.thumbnail)
        intent.putExtra("classid", recordModel.id)
        intent.putExtra("chat_status", recordModel.chatStatus)
        intent.putExtra("live_quiz_id", recordModel.liveQuizId)
        context.startActivity(intent)
    }

    /**
     * Type 12 dispatcher, checked in this order: a meetingId settles the record entirely; then a
     * video_player_token, a meeting link, an interactive class (ytFlag 0 with liveType "2"), and
     * finally ytFlag 2, 1 or 0. A record matching none, such as ytFlag 3 or ytFlag 2 without a
     * vimeo.com link, opens nothing.
     */
    fun handleRecordClick(recordModel: AllRecordModel) {
        if (!AppUtils.isEmpty(recordModel.meetingId)) {
            // False only when the configuration is updated and EXTERNAL_ZOOM_MEETING_ENABLED is
            // exactly "1". A flag of "0", an empty flag or a configuration not yet updated opens
            // the meeting in-app through BaseView. Because of short-circuiting, getConfiguration()
            // is never read while the configuration is not updated.
            if (!(AppConfig.isConfigurationUpdated()
                    && !AppUtils.isEmpty(AppConfig.getConfiguration().course.EXTERNAL_ZOOM_MEETING_ENABLED))
                || AppConfig.getConfiguration().course.EXTERNAL_ZOOM_MEETING_ENABLED != "1"
            ) {
                (this.delegate as BaseView).openZoomMeeting(
                    recordModel.meetingId,
                    recordModel.meetingPassword
                )
                return
            } else if (!AppUtils.isEmpty(recordModel.fileLink)) {
                if (recordModel.fileLink.lowercase(Locale.getDefault()).contains("meet.google.com")
                    || recordModel.fileLink.lowercase(Locale.getDefault()).contains("zoom.us")
                ) {
                    val context = this.contextHolder as Context
                    TaskDispatcher.stopAll()
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(recordModel.fileLink))
                    )
                }
                return
            } else {
                return
            }
        }

        // The whole record is saved as Gson JSON through AppUtils.saveString before
        // WebViewPlayerActivityLiveNew starts, alongside the extras.
        if (!AppUtils.isEmpty(recordModel.video_player_token)) {
            val context2 = this.contextHolder as Context
            TaskDispatcher.stopAll()
            AppUtils.saveString(context2, Gson().toJson(recordModel))
            val intent2 = Intent(context2, WebViewPlayerActivityLiveNew::class.java)
            intent2.putExtra("url", recordModel.currentUrl)
            intent2.putExtra("title", recordModel.title)
            intent2.putExtra("isPremiere", recordModel.isPremiere)
            intent2.putExtra("chatID", recordModel.recordingSchedule)
            intent2.putExtra("image", recordModel.thumbnail)
            intent2.putExtra("courseID", recordModel.courseId)
            intent2.putExtra("liveCourseID", recordModel.videoId)
            intent2.putExtra("ytFlag", recordModel.ytFlag)
            // Seekability is the fixed string "false" here, whereas openExoLive passes
            // liveRewindEnable; the quiz id comes from quizTitleId rather than liveQuizId.
            intent2.putExtra("isVideoSeekable", "false")
            intent2.putExtra("chat_status", recordModel.chatStatus)
            intent2.putExtra("live_quiz_id", recordModel.quizTitleId)
            context2.startActivity(intent2)
        } else if (!AppUtils.isEmpty(recordModel.fileLink)
            && (recordModel.fileLink.lowercase(Locale.getDefault()).contains("meet.google.com")
                || recordModel.fileLink.lowercase(Locale.getDefault()).contains("zoom.us"))
        ) {
            // Unlike the meetingId branch, this path opens the link without calling
            // TaskDispatcher.stopAll().
            val context3 = this.contextHolder as Context
            context3.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(recordModel.fileLink))
            )
        } else if (recordModel.ytFlag == 0 && "2" == recordModel.liveType) {
            val context4 = this.contextHolder as Context
            // The class's id tells the interactive screen whose poll to follow
            context4.startActivity(Intent(context4, LiveInteractiveActivity::class.java).putExtra("classid", recordModel.id))
        } else {
            // ytFlag 2 needs a vimeo.com link. A link that also contains "event" opens in
            // WebViewActivity with rotate set to true; any other is handed to the VimeoLinksView
            // kept in activities.
            if (recordModel.ytFlag == 2 && recordModel.fileLink.contains("vimeo.com")) {
                recordModel.toString()
                TaskDispatcher.stopAll()
                recordModel.toString()
                TaskDispatcher.stopAll()
                recordModel.fileLink
                TaskDispatcher.stopAll()
                if (recordModel.fileLink.contains("event")) {
                    val context5 = this.contextHolder as Context
                    val intent3 = Intent(context5, WebViewActivity::class.java)
                    intent3.putExtra("url", recordModel.fileLink)
                    intent3.putExtra("is_notification", false)
                    intent3.putExtra("rotate", true)
                    context5.startActivity(intent3)
                } else {
                    (this.activities as VimeoLinksView).fetchVimeoUrls(recordModel)
                }
            } else if (recordModel.ytFlag == 1) {
                // For ytFlag 1, a record with a downloadLink gets a chooser in the shared Dialog;
                // otherwise it goes straight to LivePlayer1Activity.
                if (!AppUtils.isEmpty(recordModel.downloadLink)) {
                    val dialog2 = this.dialog as Dialog
                    // setContentView replaces whatever layout the shared Dialog last held, so the
                    // same Dialog serves both this chooser and the streams list.
                    dialog2.setContentView(R.layout.record_custom_dialog_layout)
                    dialog2.window?.setBackgroundDrawableResource(R.color.transparent)

                    // The layout must contain these ids; a missing one throws NullPointerException
                    // at the !!.
                    val btnVideoLink = dialog2.findViewById<Button>(R.id.btn_video_link)!!
                    val btnPdfLink = dialog2.findViewById<Button>(R.id.btn_pdf_link)!!
                    val btnQuiz = dialog2.findViewById<Button>(R.id.btn_quiz)!!
                    val closeButton = dialog2.findViewById<ImageView>(R.id.header_close)!!

                    if (AppUtils.isEmpty(recordModel.downloadLink)) {
                        btnPdfLink.visibility = View.GONE
                    } else {
                        btnPdfLink.visibility = View.VISIBLE
                    }
                    // Both listeners get the close view, this holder and the record, but in
                    // different orders. The parameter types differ, so the order picks which
                    // RecordClickListener constructor runs; keep it as written.
                    btnVideoLink.setOnClickListener(
                        RecordClickListener(closeButton, this, recordModel)
                    )
                    btnPdfLink.setOnClickListener(
                        RecordClickListener(this, recordModel, closeButton)
                    )
                    // The quiz button is always hidden in this dialog.
                    btnQuiz.visibility = View.GONE
                    closeButton.setOnClickListener(DialogDismissClickListener(this, 1))
                    dialog2.show()
                } else {
                    openLivePlayer(recordModel)
                }
            } else if (recordModel.ytFlag == 0) {
                // For ytFlag 0 (liveType other than "2") with no stream links, a downloadLink goes
                // to StreamingActivity. Otherwise fileLink opens in ExoLiveActivity with an empty
                // quality and quality selection enabled.
                if (AppUtils.isEmptyList(recordModel.liveStreamLinks) || recordModel.liveStreamLinks.size <= 0) {
                    if (!AppUtils.isEmpty(recordModel.downloadLink)) {
                        openStreamingScreen(recordModel)
                    } else {
                        openExoLive(recordModel, recordModel.fileLink, "", true)
                    }
                } else {
                    // With several links, the streams dialog lists them, and choosing one comes
                    // back through onStreamSelected.
                    val dialog3 = this.dialog as Dialog
                    dialog3.setContentView(R.layout.available_streams_dialog_layout)

                    val recyclerView = dialog3.findViewById<RecyclerView>(R.id.streamsRecyclerView)!!
                    val closeView = dialog3.findViewById<ImageView>(R.id.header_close)!!
                    // Stored so onStreamSelected can click it to close the dialog; it is
                    // overwritten each time this dialog is built.
                    this.imageView = closeView
                    dialog3.window?.setBackgroundDrawableResource(R.color.transparent)
                    val adapter = LiveLinksAdapter(recordModel.liveStreamLinks, recordModel, this, 8)
                    recyclerView.layoutManager = LinearLayoutManager(this.contextHolder as Context)
                    recyclerView.adapter = adapter
                    (this.imageView as ImageView?)?.setOnClickListener(DialogDismissClickListener(this, 0))
                    dialog3.show()
                }
            }
        }
    }

    /**
     * Builds a reduced AllRecordModel from chatStatus, quizTitleId, an empty string, id, title,
     * both download links and thumbnail, in that order. It saves that model as Gson JSON through
     * AppUtils.saveString, then starts StreamingActivity with specialClass true and the original
     * record's specialCourse. contextHolder must be a Context.
     */
    fun openStreamingScreen(recordModel: AllRecordModel) {
        recordModel.toString()
        TaskDispatcher.stopAll()
        val course = AllRecordModel(
            recordModel.chatStatus,
            recordModel.quizTitleId,
            "",
            recordModel.id,
            recordModel.title,
            recordModel.downloadLink2,
            recordModel.downloadLink,
            recordModel.thumbnail
        )
        val json = Gson().toJson(course)
        val context = this.contextHolder as Context
        AppUtils.saveString(context, json)
        val intent = Intent(context, StreamingActivity::class.java)
        intent.putExtra("specialClass", true)
        intent.putExtra("specialCourseModel", recordModel.specialCourse)
        context.startActivity(intent)
    }

    /**
     * Shared by the no-link ytFlag 0 path (fileLink, empty quality, selection on) and
     * onStreamSelected (chosen path and quality, selection off). It also passes the whole record
     * as mainModel, which compiles only because AllRecordModel matches a Parcelable or
     * Serializable putExtra overload.
     */
    fun openExoLive(recordModel: AllRecordModel, url: String?, quality: String?, qualitySelectionEnabled: Boolean) {
        val context = this.contextHolder as Context
        val intent = Intent(context, ExoLiveActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("courseID", recordModel.courseId)
        intent.putExtra("liveCourseID", recordModel.videoId)
        intent.putExtra("ytFlag", recordModel.ytFlag)
        intent.putExtra("isPremiere", recordModel.isPremiere)
        intent.putExtra("title", recordModel.title)
        intent.putExtra("chatID", recordModel.recordingSchedule)
        intent.putExtra("image", recordModel.thumbnail)
        intent.putExtra("chat_status", recordModel.chatStatus)
        intent.putExtra("live_quiz_id", recordModel.liveQuizId)
        intent.putExtra("isVideoSeekable", recordModel.liveRewindEnable)
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled)
        intent.putExtra("mainModel", recordModel)
        intent.putExtra("quality", quality)
        context.startActivity(intent)
    }

    /**
     * Type 0 only; calls off the main thread are reported to DebugGuard rather than thrown.
     * Removes the activity and drops every matcher, for all activities, until the next
     * registerActivity rebuilds them. Stores a copy of the live listener-name set under the
     * activity's hashCode, then empties the live set. The copy must be taken before the clear;
     * storing the set itself would leave an empty set to restore.
     */
    fun unregisterActivity(activity: Activity) {
        if (DebugGuard.disabledClasses.contains(this)) {
            return
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (this.activities as MutableSet<Activity>).remove(activity)
            (this.delegate as HashSet<*>).clear()
            (this.imageView as HashMap<Int, Any>)[activity.hashCode()] =
                (this.dialog as HashSet<String>).clone() as HashSet<*>
            (this.dialog as HashSet<String>).clear()
        } catch (th: Throwable) {
            DebugGuard.handleError(th, this)
        }
    }

    /**
     * Matcher state (type 0) used by getInstance: a main-thread Handler, a set backed by
     * WeakHashMap so registered activities are held only weakly, the matcher set, the live
     * listener-name set and the map of saved sets.
     */
    constructor() {
        this.layoutType = 0
        this.contextHolder = Handler(Looper.getMainLooper())
        this.activities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
        this.delegate = HashSet<Any?>()
        this.dialog = HashSet<Any?>()
        this.imageView = HashMap<Any?, Any?>()
    }

    /**
     * Type 13 keeps url in contextHolder, map in activities, file in delegate, value in dialog and
     * extras in imageView.
     */
    constructor(url: String, map: LinkedHashMap<*, *>?, file: String, uri: Uri?, value: String?, extras: ExtrasBundle) {
        this.layoutType = 13
        this.contextHolder = url
        this.activities = map
        this.delegate = file
        this.dialog = value
        this.imageView = extras
    }

    /**
     * Type 14 keeps a MutablePair, two maps and the ".ttf" suffix in dialog. The AssetManager
     * comes from the callback's context only when the callback is a View; otherwise Lottie logs a
     * warning and delegate stays null.
     */
    constructor(callback: Drawable.Callback) {
        this.layoutType = 14
        this.contextHolder = MutablePair<String>()
        this.imageView = HashMap<Any?, Any?>()
        this.activities = HashMap<Any?, Any?>()
        this.dialog = ".ttf"
        if (callback !is View) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.")
            this.delegate = null
        } else {
            val context = callback.context
            this.delegate = context.assets
        }
    }

    /**
     * Type 12: the one Dialog created here is reused by both chooser dialogs in handleRecordClick.
     * imageView stays null until the streams dialog sets it, so the ?. call in onStreamSelected
     * does nothing before then.
     */
    constructor(context: Context, vimeoLinksView: VimeoLinksView?, baseView: BaseView?) {
        this.layoutType = 12
        this.contextHolder = context
        this.activities = vimeoLinksView
        this.delegate = baseView
        this.dialog = Dialog(context)
    }

}
