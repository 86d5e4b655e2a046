/*
 * Holds many unrelated roles in one class, chosen by the integer kind that each constructor sets,
 * with state kept in three untyped slots whose meaning depends on that kind. Every method casts
 * the slots to the types its own role expects, so a method must only be called on an instance
 * built by the matching constructor, or a ClassCastException follows. The roles include a view
 * binding, an object pool, a tree-node stack, a registry of weakly held download trackers, an
 * emoji-sequence matcher over a trie, push-topic bookkeeping stored as JSON lists in
 * SharedPreferences, push-notification display, a profile holder that broadcasts changes, and a
 * per-activity layout cache. The roles share only the fields and the companion singleton.
 */
package app.async

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.util.Log
import android.view.Choreographer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

import app.billing.ui.FeatureFlags
import app.billing.ui.StringListTypeToken
import app.billing.ui.TaskFailureHandler
import app.billing.ui.WildcardStringListTypeToken

import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import channelfactory.ChannelFactory
import channels.ChannelSupport
import codec.Encoder
import androidx.core.content.ContextCompat as ResourceColors
import contentinfo.ContentInfoSource
import downloaddb.DownloadStore
import downloadmodel.DownloadItem
import downloadstate.ChangeReason
import downloadtrack.DownloadTracker
import emoji.GlyphCallback
import emoji.GlyphChecker
import emoji.GlyphData
import androidx.emoji2.text.EmojiSpan as GlyphSpan
import emoji.MatchState
import emoji.TrieNode
import emojimark.MarkCallback
import errors.Failures
import flat.MetadataEntry
import frames.FrameTask
import gifloader.LibraryLoader
import layoutwatch.FrameListener
import layoutwatch.WindowInfoSource
import logging.AppLogger
import mediatypes.ContentTypes
import nodes.TreeNode
import notify.NotificationAction
import notify.NotificationBuilder
import notify.TextStyle
import pooling.ObjectFactory
import pooling.ObjectResetter
import pooling.Recyclable
import pools.BasicPool
import pools.ObjectPool
import push.PushNotification
import pushui.NotificationImageTarget
import pushui.NotificationListTypeToken
import shared.CompositeHelper
import support.MetadataHolder
import support.ViewFinder
import windowlayout.LayoutInfo
import windowstate.ActivityListener
import windowstate.ListenerRegistry

import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.EBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.NotificationActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.VideoRedirectActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.firebase.MyFirebaseMessagingService
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.PreferenceHelper
import com.bumptech.glide.Glide
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONException
import org.json.JSONObject
import com.facebook.Profile

/**
 * The interfaces are implemented by casting the same three slots, so each override works only for
 * the kinds that put a matching object in the slot it reads.
 */
class ContentBinding : ViewBinding, ObjectPool, ContentInfoSource {

    /**
     * Selects the role: constructors set it, and getRoot and clearCache branch on it; other
     * methods assume it without checking.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot, for example the root view, a SharedPreferences, a trie-owning metadata holder or
     * an ObjectFactory, depending on kind.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, for example a monitor object, a ReentrantLock, a stack list or an
     * ObjectResetter, depending on kind.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot, often the mutable part of a role: the current profile, the current tree node,
     * the tracker map or a Gson Type.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Generic form used by the binding factories in the companion, which pass kinds 18, 19 and 20
     * with the root view first so getRoot can return it.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Download-tracker role: the plain Any() in secondary exists only as the monitor that every
     * tracker method synchronizes on, and the map holds weak references so a tracker that no
     * caller still holds can be collected.
     */
    constructor(helper: CompositeHelper) {
        this.kind = 27
        this.primary = helper
        this.secondary = Any()
        this.tertiary = LinkedHashMap<Int, WeakReference<DownloadTracker>>()
    }

    /**
     * Topic-subscription role: tertiary keeps the Gson Type used to read the stored topic lists
     * back as string lists, and mode 0 opens the preferences file as private to the app.
     */
    constructor(context: Context) {
        this.kind = 24
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("padhle", 0)
        this.primary = sharedPreferences
        this.secondary = PreferenceHelper.getInstance()
        val type: Type = StringListTypeToken().type
        this.tertiary = type
    }

    /**
     * Profile role: tertiary starts as null, meaning no current profile, and Validate.notNull
     * rejects a null broadcaster before anything is stored.
     */
    constructor(broadcaster: LocalBroadcaster, cache: CompositeHelper) {
        this.kind = 0
        Validate.notNull(broadcaster, "localBroadcastManager")
        this.primary = broadcaster
        this.secondary = cache
    }

    /**
     * Kind 21 fills the slots with an encoded random UUID, a ContentTypes value and an empty list;
     * kind 29 leaves all three slots null; any other kind gets an empty set plus a loader and an
     * encoder built with argument 1.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                val uuid: String = UUID.randomUUID().toString()
                this.primary = Encoder.encode(uuid)
                this.secondary = ContentTypes.standard
                this.tertiary = ArrayList<Any?>()
            }
            29 -> {
            }
            else -> {
                val loader = LibraryLoader(1)
                val installer = Encoder(1)
                this.primary = HashSet<Any?>()
                this.secondary = loader
                this.tertiary = installer
            }
        }
    }

    /**
     * Kind 11 binding keeps only the layout, the image view and the edit text, so getRoot returns
     * the layout and the text view and button are not reachable from this object.
     */
    constructor(layout: LinearLayout, textView: TextView, imageView: ImageView, editText: EditText, button: Button) {
        this.kind = 11
        this.primary = layout
        this.secondary = imageView
        this.tertiary = editText
    }

    /**
     * Notification role used by showNotification and addNotification: the service is both the
     * context and the primary slot, and tertiary is the same private preferences file used by the
     * topic role.
     */
    constructor(service: MyFirebaseMessagingService) {
        this.kind = 26
        this.primary = service
        this.secondary = PreferenceHelper(service)
        this.tertiary = service.getSharedPreferences("padhle", 0)
    }

    /**
     * Emoji-matcher role: secondary must already hold the metadata before the loop, since
     * processText reads the trie from it. Each element of the set is treated as an IntArray of
     * code points, turned into a string and matched once (maxCount 1, addAll true) with a
     * MarkCallback.
     */
    constructor(metadata: MetadataHolder, spanFactory: Any?, glyphChecker: GlyphChecker, sequences: Set<*>) {
        this.kind = 28
        this.primary = spanFactory
        this.secondary = metadata
        this.tertiary = glyphChecker
        if (!sequences.isEmpty()) {
            for (codePoints in sequences as Set<IntArray>) {
                val s = String(codePoints, 0, codePoints.size)
                val callback = MarkCallback(s, 11)
                processText(s, 0, s.length, 1, true, callback)
            }
        }
    }

    /**
     * Pool role: acquire and release read the pool from tertiary, the factory from primary and the
     * resetter from secondary.
     */
    constructor(pool: BasicPool, factory: ObjectFactory, resetter: ObjectResetter) {
        this.kind = 3
        this.tertiary = pool
        this.primary = factory
        this.secondary = resetter
    }

    /**
     * Stack role: tertiary is the current node and starts at the root, while secondary holds the
     * nodes saved by push, so pop and clearCache can return to earlier nodes.
     */
    constructor(root: TreeNode) {
        this.kind = 4
        this.primary = root
        this.secondary = ArrayList<Any?>()
        this.tertiary = root
    }

    /**
     * The FrameTask receives this object, so the task can reach the listener and the Choreographer
     * stored in the slots.
     */
    constructor(listener: FrameListener) {
        this.kind = 25
        this.primary = listener
        this.secondary = Choreographer.getInstance()
        this.tertiary = FrameTask(this, 1)
    }

    /**
     * Layout role: the lock guards the WeakHashMap, and the weak keys let an entry drop once its
     * activity is collected.
     */
    constructor(source: WindowInfoSource) {
        this.kind = 23
        this.primary = source
        this.secondary = ReentrantLock()
        this.tertiary = WeakHashMap<Activity, LayoutInfo>()
    }

    /**
     * Updates only a tracker that already exists and is still reachable; an absent or collected
     * tracker is skipped, unlike in updateOrCreateTracker, which creates one.
     */
    fun updateTracker(id: Int, download: DownloadItem, reason: ChangeReason) {
        synchronized(this.secondary!!) {
            val reference = (this.tertiary as LinkedHashMap<Int, WeakReference<DownloadTracker>>)[id]
            val tracker: DownloadTracker? = if (reference != null) {
                reference.get()
            } else {
                null
            }
            if (tracker != null) {
                tracker.update((this.primary as CompositeHelper).snapshot(id, download), download, reason)
            }
        }
    }

    /**
     * Scans sequence from start to end for paths in the trie and reports each complete match to
     * callback, stopping after maxCount matches or when callback.handle returns false. Example:
     * with a trie path A then B that carries data, "xAB" over 0..3 skips x, follows A and B, runs
     * out of input while matching, and reports range 1..3 in the final check. The text "ABx"
     * reports 0..2 when x finds no child.
     */
    fun processText(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        addAll: Boolean,
        callback: GlyphCallback
    ): Any? {
        var position = start
        // Each call starts from a fresh MatchState positioned at the trie root held by the
        // metadata in secondary.
        val state = MatchState((this.secondary as MetadataHolder).content as TrieNode)
        // start must be a valid index into sequence, because the first code point is read before
        // the loop checks against end.
        var codePoint = Character.codePointAt(sequence, position)
        var keepGoing = true
        var count = 0
        outer@ while (true) {
            // matchStart marks where the current attempt began; it changes only when the outer
            // loop restarts, so steps that continue a match keep the same start.
            val matchStart = position
            // Leaving this loop ends the whole scan, because the outer loop only repeats through
            // the explicit continue@outer jumps below.
            while (position < end && count < maxCount && keepGoing) {
                val children = (state.currentNode as TrieNode).children
                val node: TrieNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as TrieNode?
                }
                // 1 = no match (restart after the first code point), 2 = keep matching, 3 = match complete
                val action: Int
                // Not inside a match yet: a code point with a child at the root starts a match of
                // length 1; any other code point is a miss.
                if (state.state != 2) {
                    if (node == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.currentNode = node
                        state.matchCount = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.currentNode = node
                    state.matchCount++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.currentNode as TrieNode
                    if (current.data != null) {
                        if (state.matchCount == 1) {
                            if (!state.prefersEmojiStyle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode as TrieNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    // Code point 65039 is consumed without moving in the trie, so a match can run
                    // past it.
                    action = 2
                }
                // Recorded for every code point examined, so prefersEmojiStyle can look at the
                // code point that followed the match.
                state.lastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // The completed match ends before the current code point, which is not
                        // consumed; restarting the outer loop makes it the start of the next
                        // attempt. Without addAll, a match the font already draws as one glyph is
                        // skipped and not counted.
                        if (!addAll && hasGlyphFor(sequence, matchStart, position, (state.flushNode as TrieNode).data)) {
                            continue@outer
                        }
                        // The callback decides whether scanning goes on, and count rises only for
                        // reported matches, which is what maxCount limits.
                        keepGoing = callback.handle(sequence, matchStart, position, (state.flushNode as TrieNode).data)
                        count++
                        continue@outer
                    }
                    // Advances by one or two chars, so surrogate pairs move as a single code
                    // point, and reads the next code point only while still before end.
                    position = Character.charCount(codePoint) + position
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position)
                    }
                    continue
                }
                // After a miss, scanning resumes one code point after matchStart, not after the
                // current position, so a failed long attempt does not hide a shorter match that
                // starts inside it.
                position = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart
                if (position < end) {
                    codePoint = Character.codePointAt(sequence, position)
                }
                continue@outer
            }
            // Input ended while still matching: the partial path is reported only if it ends on a
            // node with data and passes the same length, limit and glyph rules as a match
            // completed inside the loop.
            if (state.state == 2 && (state.currentNode as TrieNode).data != null &&
                (state.matchCount > 1 || state.prefersEmojiStyle()) && count < maxCount && keepGoing &&
                (addAll || !hasGlyphFor(sequence, matchStart, position, (state.currentNode as TrieNode).data))
            ) {
                callback.handle(sequence, matchStart, position, (state.currentNode as TrieNode).data)
            }
            // The returned value comes from the callback, so its meaning depends on the callback
            // type passed in.
            return callback.getResult()
        }
    }

    /**
     * Null or blank text is returned unchanged; otherwise every "{name}" is replaced with the
     * stored name, or removed when the name is blank, so "Hi {name}!" becomes "Hi !" when no name
     * is stored.
     */
    fun replaceNamePlaceholder(text: String?): String? {
        var result = text
        if (!CommonUtils.isBlankText(result)) {
            if (result!!.contains("{name}", false)) {
                val helper = this.secondary as PreferenceHelper
                if (!CommonUtils.isBlankText(helper.name)) {
                    val name: String = helper.name
                    return result.replace("{name}", name, false)
                }
                result = result.replace("{name}", "", false)
            }
        }
        return result
    }

    /**
     * Makes the stored topic list under key match courses: each course gives a base topic from its
     * slug and a room topic that adds "-room_" and its id. Stored base topics that are no longer
     * wanted are unsubscribed together with every stored entry containing them, so for stored
     * [P-a, P-a-room_5, P-b, P-b-room_7] and only course b, toRemove is [P-a, P-a-room_5]. The new
     * list is then saved and resubscribed.
     */
    fun syncCourseTopics(key: String, courses: List<*>) {
        val topics = ArrayList<String>()
        for (course in courses as List<CourseModel>) {
            topics.add("com.padhle-" + course.courseSlug)
            topics.add("com.padhle-" + course.courseSlug + "-room_" + course.id)
        }
        val gson = Gson()
        val sharedPreferences = this.primary as SharedPreferences
        val stored: ArrayList<String>? = gson.fromJson(sharedPreferences.getString(key, null), this.tertiary as Type)
        if (!CommonUtils.isEmptyList(stored)) {
            val remaining = ArrayList<String>()
            val toRemove = ArrayList<String>()
            // With no courses, every stored entry, room topics included, counts as remaining.
            if (CommonUtils.isEmptyList(topics)) {
                remaining.addAll(stored!!)
            } else {
                for (slug in stored!!) {
                    // Room topics are never picked directly; they are removed through the
                    // substring search below on their course's base topic.
                    if (!topics.contains(slug) && !slug.contains("room", false)) {
                        remaining.add(slug)
                    }
                }
            }
            if (remaining.size > 0) {
                for (slug in remaining) {
                    val matches = stored.filter { it.contains(slug, false) }
                    matches.map { toRemove.add(it) }
                }
            }
            unsubscribeTopics(toRemove)
        }
        // The new list is written even when nothing was stored before, and resubscribeTopics then
        // reads it back from the same key.
        sharedPreferences.edit().putString(key, Gson().toJson(topics)).apply()
        resubscribeTopics(key)
    }

    /**
     * Swaps in the new current profile, optionally persisting it, and broadcasts a change only
     * when the old and new profiles differ.
     */
    fun setCurrentProfile(profile: Profile?, save: Boolean) {
        val oldProfile = this.tertiary as Profile?
        this.tertiary = profile
        if (save) {
            val cache = this.secondary as CompositeHelper
            if (profile != null) {
                val created = JSONObject()
                var json: JSONObject? = created
                // If any put fails, json becomes null and nothing is written, so the previously
                // cached profile stays in storage.
                try {
                    created.put("id", profile.id)
                    created.put("first_name", profile.firstName)
                    created.put("middle_name", profile.middleName)
                    created.put("last_name", profile.lastName)
                    created.put("name", profile.name)
                    val uri: Uri? = profile.linkUri
                    if (uri != null) {
                        created.put("link_uri", uri.toString())
                    }
                } catch (e: JSONException) {
                    json = null
                }
                if (json != null) {
                    (cache.first as SharedPreferences).edit()
                        .putString("com.facebook.ProfileManager.CachedProfile", json.toString()).apply()
                }
            } else {
                (cache.first as SharedPreferences).edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }
        // The broadcast carries both old and new profiles as extras, and setting the same profile
        // again sends nothing.
        if (!Utility.areObjectsEqual(oldProfile, profile)) {
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            (this.primary as LocalBroadcaster).sendBroadcast(intent)
        }
    }

    /**
     * Only "COURSE" and "TEST_SERIES" subscribe to their fixed topic; any other type does nothing
     * beyond logging.
     */
    fun subscribeNonPaid(type: String) {
        "Subscribing to Non Paid Item $type"
        AppLogger.debug()
        val topics = ArrayList<String>()
        if (type == "COURSE") {
            topics.add("com.padhle-np-course-all")
            subscribeTopics("-np-course-all", topics)
            return
        }
        if (type == "TEST_SERIES") {
            topics.add("com.padhle-np-test-series-all")
            subscribeTopics("-np-test-series-all", topics)
        }
    }

    /**
     * Reads the list saved under key and subscribes to every entry again; a missing or empty list
     * does nothing.
     */
    fun resubscribeTopics(key: String) {
        val list: List<String>? = Gson().fromJson((this.primary as SharedPreferences).getString(key, null), this.tertiary as Type)
        if (!CommonUtils.isEmptyList(list)) {
            subscribeTopics(key, ArrayList(list!!))
        }
    }

    /**
     * A null or empty list does nothing. Each topic is recorded in both tracked lists as soon as
     * the subscribe request is issued, without waiting for the asynchronous task, and failures are
     * passed only to TaskFailureHandler. Duplicates are not added, and both lists are saved after
     * the loop.
     */
    fun subscribeTopics(key: String, topics: ArrayList<String>?) {
        val slugs = getFirebaseSlugs()
        val subscribed = getSubscribedSlugs()
        if (!CommonUtils.isEmptyList(topics)) {
            AppLogger.debug()
            for (topic in topics!!) {
                AppLogger.debug()
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnFailureListener(TaskFailureHandler(topic, 0))
                if (!subscribed.contains(topic)) {
                    subscribed.add(topic)
                    AppLogger.debug()
                } else {
                    AppLogger.debug()
                }
                if (!slugs.contains(topic)) {
                    slugs.add(topic)
                }
                AppLogger.debug()
            }
            val sharedPreferences = this.primary as SharedPreferences
            sharedPreferences.edit().putString("FIREBASE_SLUGS", Gson().toJson(slugs)).apply()
            sharedPreferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", Gson().toJson(subscribed)).apply()
            slugs.size
            subscribed.size
            AppLogger.debug()
        }
    }

    /**
     * An unknown type leaves the list empty, so unsubscribeTopics returns without touching
     * storage.
     */
    fun unsubscribeNonPaid(type: String) {
        "Unsubscribing to Non Paid Item $type"
        AppLogger.debug()
        val topics = ArrayList<String>()
        if (type == "COURSE") {
            topics.add("com.padhle-np-course-all")
        } else if (type == "TEST_SERIES") {
            topics.add("com.padhle-np-test-series-all")
        }
        unsubscribeTopics(topics)
    }

    /**
     * Reads the group-chat list with the wildcard list type and unsubscribes from each entry it
     * contains.
     */
    fun unsubscribeGroupChats() {
        val type: Type = WildcardStringListTypeToken().type
        val list: List<String>? = Gson().fromJson((this.primary as SharedPreferences).getString("COURSE_GROUP_CHAT", null), type)
        if (!CommonUtils.isEmptyList(list)) {
            unsubscribeTopics(list!!)
        }
    }

    /**
     * Unsubscribes only slugs that are also in the subscribed list, then sets both stored keys to
     * null, which getFirebaseSlugs and getSubscribedSlugs later read as empty lists.
     */
    fun unsubscribeAll() {
        val slugs = getFirebaseSlugs()
        val subscribed = getSubscribedSlugs()
        val removed = ArrayList<String>()
        // Iterates over a copy because slugs is changed after the loop.
        for (slug in slugs.toList()) {
            AppLogger.debug()
            if (subscribed.contains(slug)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(slug)
                subscribed.remove(slug)
            }
            removed.add(slug)
            AppLogger.debug()
        }
        if (!CommonUtils.isEmptyList(removed)) {
            slugs.removeAll(removed)
        }
        val sharedPreferences = this.primary as SharedPreferences
        sharedPreferences.edit().putString("FIREBASE_SLUGS", null).apply()
        sharedPreferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", null).apply()
    }

    /**
     * Only topics found in the subscribed list are sent to FirebaseMessaging, but each topic is
     * dropped from both lists, and both are saved again.
     */
    fun unsubscribeTopics(topics: List<String>?) {
        if (!CommonUtils.isEmptyList(topics)) {
            val slugs = getFirebaseSlugs()
            val subscribed = getSubscribedSlugs()
            for (topic in topics!!) {
                AppLogger.debug()
                if (subscribed.contains(topic)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    subscribed.remove(topic)
                }
                slugs.remove(topic)
                AppLogger.debug()
            }
            val sharedPreferences = this.primary as SharedPreferences
            sharedPreferences.edit().putString("FIREBASE_SLUGS", Gson().toJson(slugs)).apply()
            sharedPreferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", Gson().toJson(subscribed)).apply()
        }
    }

    /**
     * Restores the node that was current before the last push. On an empty stack the failure is
     * reported through Failures.raise and a NullPointerException is thrown, leaving the current
     * node unchanged.
     */
    fun pop() {
        val stack = this.secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            Failures.raise("empty stack")
            throw NullPointerException()
        }
        this.tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Takes a pooled object if one is available, otherwise builds a new one with the factory, and
     * marks a Recyclable as in use so that release can set the mark back.
     */
    override fun acquire(): Any? {
        var obj: Any? = (this.tertiary as BasicPool).acquire()
        if (obj == null) {
            obj = (this.primary as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                obj!!.javaClass.toString()
            }
        }
        if (obj is Recyclable) {
            obj.verifier().released = false
        }
        return obj
    }

    /**
     * This role supplies no raw info object.
     */
    override fun rawInfo(): Any? {
        return null
    }

    /**
     * Returns the primary slot as a Uri, which fits only an instance built through the generic
     * constructor with a Uri first.
     */
    override fun contentUri(): Uri? {
        return this.primary as Uri?
    }

    /**
     * Does nothing in this implementation.
     */
    override fun grantAccess() {
    }

    /**
     * Marks a Recyclable as released and resets the object before it goes back to the pool, and
     * returns whatever the pool reports for the release.
     */
    override fun release(obj: Any?): Boolean {
        if (obj is Recyclable) {
            obj.verifier().released = true
        }
        (this.secondary as ObjectResetter).reset(obj)
        return (this.tertiary as BasicPool).release(obj)
    }

    /**
     * Returns the tertiary slot as a Uri, again only for an instance built with one there.
     */
    override fun linkUri(): Uri? {
        return this.tertiary as Uri?
    }

    /**
     * Appends to the caller's list and saves the whole list as JSON. A notification of type
     * "BROADCAST" is also added to a separate stored list, unless an equal entry is already in it.
     */
    fun addNotification(notification: PushNotification, list: MutableList<PushNotification>) {
        list.add(notification)
        val sharedPreferences = this.tertiary as SharedPreferences
        sharedPreferences.edit().putString("NOTIFICATION_LIST", Gson().toJson(list)).apply()
        if (!CommonUtils.isBlankText(notification.notificationType) && notification.notificationType == "BROADCAST") {
            val type: Type = NotificationListTypeToken().type
            var broadcasts: MutableList<PushNotification>? =
                Gson().fromJson(sharedPreferences.getString("BROADCAST_NOTIFICATION_LIST", null), type)
            if (CommonUtils.isEmptyList(broadcasts)) {
                broadcasts = ArrayList()
            }
            if (!broadcasts!!.contains(notification)) {
                broadcasts.add(notification)
            }
            sharedPreferences.edit().putString("BROADCAST_NOTIFICATION_LIST", Gson().toJson(broadcasts)).apply()
        }
    }

    /**
     * Returns the secondary slot as a ClipDescription for the ContentInfoSource role.
     */
    override fun getDescription(): ClipDescription? {
        return this.secondary as ClipDescription?
    }

    /**
     * Kinds 5 to 19 pick the view type of the root, and any other kind, including 20 from
     * bindCardSlider, treats primary as a LinearLayout; a kind whose primary is not a view fails
     * the cast.
     */
    override fun getRoot(): View {
        return when (this.kind) {
            5 -> this.primary as CardView
            6 -> this.primary as RelativeLayout
            7 -> this.primary as NestedScrollView
            8 -> this.primary as LinearLayout
            9 -> this.primary as RelativeLayout
            10 -> this.primary as LinearLayout
            11 -> this.primary as LinearLayout
            12 -> this.primary as RelativeLayout
            13 -> this.primary as RelativeLayout
            14 -> this.primary as CardView
            15 -> this.primary as LinearLayout
            16 -> this.primary as MaterialCardView
            17 -> this.primary as LinearLayout
            18 -> this.primary as RelativeLayout
            19 -> this.primary as Toolbar
            else -> this.primary as LinearLayout
        }
    }

    /**
     * Drops map entries whose tracker has been collected, so the map does not keep growing with
     * dead ids.
     */
    fun pruneTrackers() {
        synchronized(this.secondary!!) {
            val iterator = (this.tertiary as LinkedHashMap<Int, WeakReference<DownloadTracker>>).entries.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().value.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Kind 4 empties the stack, makes the root current again and clears the root's children; every
     * other kind is treated as the tracker role and empties the map under its monitor.
     */
    fun clearCache() {
        when (this.kind) {
            4 -> {
                (this.secondary as ArrayList<*>).clear()
                this.tertiary = this.primary as TreeNode
                (this.primary as TreeNode).removeAll()
                return
            }
            else -> {
                synchronized(this.secondary!!) {
                    (this.tertiary as LinkedHashMap<*, *>).clear()
                }
                return
            }
        }
    }

    /**
     * Picks the activity that opening the notification starts from itemType, then builds and posts
     * the notification. The unread counter in default preferences rises only for a nonzero id with
     * a non-blank heading, even if nothing is posted later. When the helper reports restricted, or
     * itemType is blank or unhandled, the launch intent stays on the splash screen with a cleared
     * task.
     */
    fun showNotification(notification: PushNotification) {
        notification.toString()
        AppLogger.info()
        val notificationId = notification.id
        val helper = this.secondary as PreferenceHelper
        if (notificationId != 0 && !CommonUtils.isBlankText(notification.heading)) {
            val unread = PreferenceManager.getDefaultSharedPreferences(helper.context).getInt("unreadNotification", 0) + 1
            PreferenceManager.getDefaultSharedPreferences(helper.context).edit().putInt("unreadNotification", unread).apply()
        }
        val context: Context = this.primary as MyFirebaseMessagingService
        val manager = context.getSystemService("notification") as NotificationManager
        AppLogger.info()
        var intent = Intent(context, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (!helper.isRestricted()) {
            AppLogger.info()
            if (!CommonUtils.isBlankText(notification.itemType)) {
                val itemType: String = notification.itemType
                // itemType must be numeric; any other text makes Integer.parseInt throw and no
                // notification is shown.
                val parsedType = Integer.parseInt(itemType)
                val sharedPreferences = this.tertiary as SharedPreferences
                when (parsedType) {
                    0 -> {
                        val itemId: String = notification.itemId
                        // Type 0 changes the target only when itemId parses to 0; otherwise the
                        // splash intent is kept.
                        if (Integer.parseInt(itemId) == 0) {
                            intent = Intent(context, NotificationActivity::class.java)
                            intent.putExtra("type", notification.itemType)
                            intent.putExtra("id", notification.itemId)
                            intent.putExtra("is_notification", true)
                        }
                    }
                    1 -> {
                        intent = Intent(context, SliderCourseActivity::class.java)
                        intent.putExtra("type", notification.itemType)
                        intent.putExtra("id", notification.itemId)
                        intent.putExtra("url", notification.url)
                        intent.putExtra("is_notification", true)
                    }
                    2 -> {
                        intent = Intent(context, SliderTestSeriesActivity::class.java)
                        intent.putExtra("type", notification.itemType)
                        intent.putExtra("id", notification.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    3 -> {
                        intent = Intent(context, YoutubePlayer2Activity::class.java)
                        intent.putExtra("title", notification.title)
                        intent.putExtra("url", notification.url)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("is_slider", true)
                    }
                    4 -> run {
                        // For an app link, the VIEW intent is used only if the package named by
                        // the string resource can be launched; otherwise the browser flag decides
                        // between an external VIEW intent, which needs a non-blank url, and the
                        // in-app WebView.
                        if (CommonUtils.isAppLink(notification.url)) {
                            val packageName = CommonUtils.getString(2132019020)
                            if (context.packageManager.getLaunchIntentForPackage(packageName) != null) {
                                val uri = Uri.parse(notification.url)
                                intent = Intent("android.intent.action.VIEW", uri)
                                return@run
                            }
                        }
                        if (FeatureFlags.isExternalBrowserEnabled()) {
                            if (!CommonUtils.isBlankText(notification.url)) {
                                val uri = Uri.parse(notification.url)
                                intent = Intent("android.intent.action.VIEW", uri)
                            }
                            return@run
                        }
                        intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", notification.url)
                        intent.putExtra("is_notification", true)
                    }
                    7 -> {
                        if (FeatureFlags.isFolderExploreEnabled()) {
                            intent = Intent(context, FolderCourseExploreActivity::class.java)
                        } else {
                            intent = Intent(context, FolderNewCourseDetailActivity::class.java)
                        }
                        intent.putExtra("type", notification.itemType)
                        intent.putExtra("id", notification.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    8 -> {
                        val tileType: String = notification.tileType
                        // The tile type alone decides the activity, through TileType.
                        intent = TileType.getTileActivity(context, tileType)
                    }
                    10 -> {
                        intent = Intent(context, TimeTableVideoActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    11 -> {
                        intent = Intent(context, StoreActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notification.itemId)
                    }
                    12 -> {
                        intent = Intent(context, PDFNotesDynamicActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    13 -> {
                        intent = Intent(context, DoubtActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("courseId", notification.courseId)
                        intent.putExtra("isFolder", notification.folderFlag == "1")
                    }
                    15 -> {
                        intent = Intent(context, AdminUserChatActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    16 -> {
                        intent = Intent(context, FolderCourseChatActivity::class.java)
                        intent.putExtra("roomId", notification.roomId)
                        intent.putExtra("courseId", notification.courseId)
                        intent.putExtra("isFolder", notification.folderFlag == "1")
                    }
                    17 -> {
                        intent = Intent(context, TestSubjectiveActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notification.itemId)
                    }
                    18 -> {
                        intent = Intent(context, FeedActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notification.itemId)
                    }
                    25 -> {
                        // The flag is stored before the target activity is chosen, whichever of
                        // the two activities is picked.
                        sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                        if (CommonUtils.isTestSeriesMode()) {
                            intent = Intent(context, TestSeriesActivity::class.java)
                        } else {
                            intent = Intent(context, TestPassActivity::class.java)
                            intent.putExtra("title", "TestPass")
                        }
                    }
                    26 -> {
                        intent = Intent(context, EBookActivity::class.java)
                        intent.putExtra("title", "EBook")
                    }
                    27, 28 -> {
                        intent = Intent(context, VideoRedirectActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("itemId", notification.itemId)
                        intent.putExtra("courseId", notification.courseId)
                        intent.putExtra("isFolderwise", notification.folderFlag)
                        intent.putExtra("ytFlag", notification.ytFlag)
                    }
                    29 -> {
                        intent = Intent(context, LiveTestTileActivity::class.java)
                    }
                    // Stores the doubt as JSON under SELECTED_DOUBT so the opened activity can
                    // read it; the notification datetime fills both the time and the created-at
                    // fields, and the user fields come from the helper.
                    30 -> {
                        intent = Intent(context, DoubtCommentActivity::class.java)
                        intent.putExtra("is_notification", true)
                        val courseId: String = notification.courseId
                        val datetime: String = notification.datetime
                        val doubt: String = notification.doubt
                        val examId: String = notification.exam_id
                        val doubtNumber = notification.doubtNumber.toString()
                        val imageUrl: String = notification.imageUrl
                        val createdAt: String = notification.datetime
                        val userId: String = helper.userId
                        val userName: String = helper.userName
                        val model = DoubtListDataModel(
                            courseId, datetime, doubt, examId, doubtNumber, imageUrl, "", "", "", createdAt, userId,
                            userName, ""
                        )
                        sharedPreferences.edit().putString("SELECTED_DOUBT", Gson().toJson(model)).apply()
                    }
                    else -> {
                    }
                }
            }
        }
        val builder = NotificationBuilder(context, "padhle")
        val sdkInt = Build.VERSION.SDK_INT
        builder.baseNotification.icon = 2131232068
        builder.color = ResourceColors.getColor(context, 2131099693)
        // A blank message skips building, so nothing is posted even though the intent was
        // prepared.
        if (!CommonUtils.isBlankText(notification.message)) {
            val text = Html.fromHtml(notification.message)
            val title = Html.fromHtml(notification.heading)
            builder.contentTitle = NotificationBuilder.limitLength(title)
            builder.contentText = NotificationBuilder.limitLength(text)
            builder.priority = 1
            builder.setStyle(TextStyle(4))
            builder.setSound(RingtoneManager.getDefaultUri(2))
            builder.setFlag(16, true)
            // Flag 2 follows isSticky, and a sticky notification also gets a Dismiss action whose
            // broadcast carries the notification id.
            builder.setFlag(2, notification.isSticky)
            val timeout = notification.timeoutAfter
            // A timeout of 0 means none is set on the builder.
            if (timeout != 0L) {
                builder.timeout = timeout
            }
            if (notification.isSticky) {
                val dismissIntent = Intent(context, DismissNotificationReceiver::class.java)
                dismissIntent.putExtra("id", notification.id)
                val broadcast = PendingIntent.getBroadcast(context, notification.id, dismissIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
                builder.actions.add(NotificationAction(0, "Dismiss", broadcast))
            }
            // The notification id is the request code and FLAG_UPDATE_CURRENT is used, so a later
            // notification with the same id updates the extras of this pending intent.
            val activity = PendingIntent.getActivity(
                context, notification.id, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            if (notification.showOpenAction) {
                val label = FeatureFlags.actionLabel()
                builder.actions.add(NotificationAction(2131231139, label, activity))
            }
            builder.contentIntent = activity
            if (!CommonUtils.isBlankText(notification.phoneNumber)) {
                val dialIntent = Intent("android.intent.action.DIAL")
                dialIntent.setData(Uri.parse("tel:" + notification.phoneNumber))
                val dialActivity = PendingIntent.getActivity(context, notification.id, dialIntent, PendingIntent.FLAG_IMMUTABLE)
                builder.actions.add(NotificationAction(2131232127, "Call", dialActivity))
            }
            // Channels exist from API 26, so the channel is created and attached and the unread
            // count is shown only there.
            if (sdkInt >= 26) {
                ChannelSupport.prepare()
                val channel = ChannelFactory.create()
                ChannelSupport.configure(channel)
                builder.number = PreferenceManager.getDefaultSharedPreferences(helper.context).getInt("unreadNotification", 0)
                manager.createNotificationChannel(channel)
                builder.channelId = "padhle"
            }
            // With an image, Glide loads the bitmap into NotificationImageTarget, which gets the
            // builder, this object and the manager; this method returns without posting in that
            // case.
            if (!CommonUtils.isBlankText(notification.imageUrl)) {
                Glide.with(context).asBitmap().load(notification.imageUrl)
                    .into(NotificationImageTarget(builder, this, notification, manager))
                return
            }
            val id = notification.id
            val built = builder.build()
            // Posting with the notification id replaces any shown notification with the same id.
            manager.notify(id, built)
        }
    }

    /**
     * Saves the current node on the stack before replacing it, so pop can return to it.
     */
    fun push(value: Any?) {
        (this.secondary as ArrayList<Any?>).add(this.tertiary)
        this.tertiary = value
    }

    /**
     * A missing or empty stored list comes back as a new ArrayList, so callers can always add to
     * and remove from the result.
     */
    fun getFirebaseSlugs(): MutableList<String> {
        val list = Gson().fromJson<MutableList<String>>(
            (this.primary as SharedPreferences).getString("FIREBASE_SLUGS", null),
            this.tertiary as Type
        )
        return if (CommonUtils.isEmptyList(list)) ArrayList() else list
    }

    /**
     * Returns the current node of the stack role.
     */
    fun getCurrent(): Any? {
        return this.tertiary
    }

    /**
     * Returns the live tracker for id or creates one, seeded from the stored download with no
     * item, and keeps only a weak reference to it. A caller must hold the result, or it may be
     * collected and a fresh tracker created on the next call.
     */
    fun getOrCreateTracker(id: Int, reason: ChangeReason): DownloadTracker {
        return synchronized(this.secondary!!) {
            val trackers = this.tertiary as LinkedHashMap<Int, WeakReference<DownloadTracker>>
            val reference = trackers[id]
            var tracker: DownloadTracker? = if (reference != null) {
                reference.get()
            } else {
                null
            }
            if (tracker == null) {
                tracker = DownloadTracker()
                tracker.update(((this.primary as CompositeHelper).first as DownloadStore).get(id), null, reason)
                trackers[id] = WeakReference(tracker)
            }
            tracker
        }
    }

    /**
     * Monitors are re-entrant, so calling getOrCreateTracker while already holding the same
     * monitor does not block, and creation and update happen as one step.
     */
    fun updateOrCreateTracker(id: Int, download: DownloadItem, reason: ChangeReason) {
        synchronized(this.secondary!!) {
            getOrCreateTracker(id, reason).update((this.primary as CompositeHelper).snapshot(id, download), download, reason)
        }
    }

    /**
     * Same fallback as getFirebaseSlugs, for the list of topics recorded as subscribed.
     */
    fun getSubscribedSlugs(): MutableList<String> {
        val list = Gson().fromJson<MutableList<String>>(
            (this.primary as SharedPreferences).getString("SUBSCRIBED_FIREBASE_SLUGS", null),
            this.tertiary as Type
        )
        return if (CommonUtils.isEmptyList(list)) ArrayList() else list
    }

    /**
     * System.mapLibraryName adds the platform prefix and suffix, for example "foo" becomes
     * "libfoo.so" on Android, and getDir gives a private app directory named "lib".
     */
    fun getNativeLibraryFile(context: Context): File {
        val mapLibraryName: String = System.mapLibraryName("pl_droidsonroids_gif")
        return File(context.getDir("lib", 0), mapLibraryName)
    }

    /**
     * Caches in data.flags whether the font can draw the matched range as one glyph: the paint is
     * asked only when neither low bit is set, bit 4 is kept, and only the result bit is rewritten.
     * Example: flags 4 with a drawable glyph becomes 6, and 6 and 3 is 2, so later calls return
     * true without measuring.
     */
    fun hasGlyphFor(sequence: CharSequence, start: Int, end: Int, data: GlyphData): Boolean {
        // bit 1: glyph missing, bit 2: glyph present; both clear means not checked yet
        if ((data.flags and 3) == 0) {
            val checker = this.tertiary as GlyphChecker
            val entry: MetadataEntry = data.metadataItem()
            val offset = entry.offset(8)
            if (offset != 0) {
                (entry.buffer as ByteBuffer).getShort(offset + entry.position)
            }
            val builderCache = GlyphChecker.builderCache
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            // One shared builder is reused and cleared before copying chars start to end, so the
            // text checked is exactly the matched range.
            val builder = builderCache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = checker.paint
            val text = builder.toString()
            val hasGlyph = paint.hasGlyph(text)
            val keptFlags = data.flags and 4
            data.flags = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (data.flags and 3) == 2
    }

    /**
     * Tells the owner of the root node that a batch of changes has ended; a root without an owner
     * is skipped.
     */
    fun onEndChanges() {
        val owner = (this.primary as TreeNode).owner
        if (owner != null) {
            owner.onEndApplyChanges()
        }
    }

    /**
     * The lock is held only for the compare-and-store, so listener callbacks run outside it.
     * Information equal to the cached value for the activity triggers nothing.
     */
    fun updateLayoutForActivity(activity: Activity, layoutInfo: LayoutInfo) {
        val lock = this.secondary as ReentrantLock
        lock.lock()
        val layouts = this.tertiary as WeakHashMap<Activity, LayoutInfo>
        try {
            if (layoutInfo == layouts[activity]) {
                return
            }
            layouts.put(activity, layoutInfo)
        } finally {
            lock.unlock()
        }
        val registry = (this.primary as WindowInfoSource).backend as ListenerRegistry
        // Only listeners registered for this activity are notified, and each gets lastInfo set
        // before its callback runs.
        for (listener in registry.listeners as CopyOnWriteArrayList<ActivityListener>) {
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = layoutInfo
            listener.callback.accept(layoutInfo)
        }
    }

    companion object {
        /**
         * Volatile so that getInstance's unlocked first check sees a fully built instance
         * published by another thread.
         */
        @JvmField
        @Volatile
        var instance: ContentBinding? = null

        @JvmStatic
        fun bindToolbar(view: View): ContentBinding {
            val toolbar = view as Toolbar
            val imageView = ViewFinder.find(2131368710, view) as ImageView?
            if (imageView == null) {
                val resourceName: String = view.resources.getResourceName(2131368710)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            return ContentBinding(toolbar, toolbar, imageView, 19)
        }

        @JvmStatic
        fun bindCardSlider(view: View): ContentBinding {
            var id = 2131364779
            val indicator = ViewFinder.find(2131364779, view) as CardSliderIndicator?
            if (indicator != null) {
                id = 2131369607
                val pager = ViewFinder.find(2131369607, view) as CardSliderViewPager?
                if (pager != null) {
                    return ContentBinding(view as LinearLayout, indicator, pager, 20)
                }
            }
            val resourceName: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun getInstance(): ContentBinding? {
            if (instance == null) {
                synchronized(ContentBinding::class.java) {
                    if (instance == null) {
                        Validate.sdkInitialized()
                        val broadcaster = LocalBroadcaster.getInstance(com.facebook.FacebookSdk.getApplicationContext())
                        instance = ContentBinding(broadcaster, CompositeHelper(3))
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun inflateBinding(layoutInflater: LayoutInflater): ContentBinding {
            val view = layoutInflater.inflate(2131559493, null, false)
            var id = 2131364399
            if ((ViewFinder.find(2131364399, view) as FrameLayout?) != null) {
                id = 2131366668
                val editText = ViewFinder.find(2131366668, view) as EditText?
                if (editText != null) {
                    id = 2131367955
                    val button = ViewFinder.find(2131367955, view) as Button?
                    if (button != null) {
                        id = 2131368369
                        if ((ViewFinder.find(2131368369, view) as TextView?) != null) {
                            return ContentBinding(view as RelativeLayout, editText, button, 18)
                        }
                    }
                }
            }
            val resourceName: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun formatMessage(format: String, vararg args: Any?) {
            String.format(Locale.US, format, *args)
        }
    }
}
