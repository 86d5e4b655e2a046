/*
 * Gathers several unrelated jobs into one holder whose owner and three slots (primary, secondary,
 * tertiary) are read according to tag, so every method assumes the slot types its tag's
 * constructor stored. Companion binders and the general constructor build view-binding holders
 * whose root getRoot returns for tags 1 to 12. Tag 16 assembles a navigation deep link, tag 15
 * shows a preference-backed dialog, and tag 17 tracks keyed references and releases them on a
 * background thread. Tag 14 holds pager state and tag 19 computes per-index animation vectors. A
 * method called on a holder of another tag fails at its slot casts.
 */
package app.dispatch2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.pager.PagerState
import com.bumptech.glide.load.Key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.internal.NavContext
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkDatabase_Impl
import animation.SpecAdapter
import app.billing.ui.ActionClickListener
import app.billing.ui.DismissDialogClickListener
import app.ui.binding.SimpleRowBinding2
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.UserPrefs
import com.google.android.material.card.MaterialCardView
import payments.InterestDialogBinding
import request.ComposeStateFactory
import app.scroll.ViewClickListener
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Shared holder whose slots mean different things depending on [tag]
 * (view bindings, deep link building, reference tracking, animation vectors).
 */
class ActivityContextHolder : ViewBinding, y.E0_2, ApiVersionCheck {

    /**
     * Selects how owner and the slots are read; each constructor sets it once, though it stays
     * mutable.
     */
    @JvmField
    var tag: Int

    /**
     * Root object for the tag: a view for binding tags, the Context for tags 15 and 16, the
     * database for 0, the executor for 17, the pager state for 14 and the animation set for 19.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var primary: Any? = null

    /** The version-check sheet (MultiTypeHandler kind 6) shows in the holder's context. */
    override val target: Any?
        get() = owner

    /** The Context of the tag 15 holder, where the interest form's cancel opens the settings. */
    val context: Any?
        get() = owner

    /**
     * Tag 16 keeps its graph here (null when none was set), tag 17 its reference queue, and tag 19
     * its velocity vector.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Tag 16 keeps its destination list here; tag 19 caches its end-velocity vector here.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Finds the first Activity by unwrapping ContextWrapper base contexts, so the deep link
     * reopens that activity's class; with none, it falls back to the package's launch intent, or
     * to an empty Intent if there is no launch intent.
     */
    constructor(navController: NavController) {
        tag = 16
        val context = navController.context
        owner = context
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?
        val intent: Intent
        if (activity != null) {
            intent = Intent(context, activity.javaClass)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // NEW_TASK with CLEAR_TASK makes the link start a fresh task, replacing whatever stack the
        // app had.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        primary = intent
        tertiary = ArrayList<Pair<Int, Bundle?>>()
        // Reading graph can throw when no graph is set yet; runCatching turns that into null,
        // which buildTaskStack later reports.
        secondary = runCatching { navController.graph }.getOrNull()
    }

    /**
     * Stores the four values as given; the companion binders use it with tags 1, 8, 9 and 12.
     */
    constructor(root: Any?, first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        owner = root
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Tag 0: the database is the owner, and three helper objects are built from it.
     */
    constructor(db: WorkDatabase_Impl) {
        tag = 0
        owner = db
        primary = ContentBinding(db, 4)
        secondary = ComposeStateFactory(db, 3)
        tertiary = ComposeStateFactory(db, 4)
    }

    /**
     * Tag 15 holder for showInterestDialog: primary must stay the UserPrefs that the dialog reads
     * its prefilled text from.
     */
    constructor(context: Context) {
        tag = 15
        owner = context
        primary = UserPrefs(context)
        val preferences = AppUtils.getAppPreferences(context)
        secondary = preferences
        tertiary = AppUtils.createDefault()
    }

    /**
     * Tag 17: one dedicated thread blocks on the queue forever and hands each enqueued entry to
     * releaseReference, while primary maps keys to their live entries. secondary is set before
     * execute because the thread casts it at once.
     */
    constructor() {
        tag = 17
        val service = Executors.newSingleThreadExecutor(g4.a(0))
        primary = HashMap<Key, g4.b_2>()
        secondary = ReferenceQueue<Any>()
        owner = service
        (owner as Executor).execute { while (true) releaseReference((secondary as ReferenceQueue<Any>).remove() as g4.b_2) }
    }

    /**
     * Tag 14: the current page and offset fraction go into snapshot state objects, so composables
     * that read them recompose when they change.
     */
    constructor(page: Int, offsetFraction: Float, pagerState: PagerState) {
        tag = 14
        owner = pagerState
        primary = mutableIntStateOf(page)
        secondary = mutableFloatStateOf(offsetFraction)
        tertiary = G.A_2(page, 30, 100)
    }

    /**
     * Tag 19: all three slots start null and are filled lazily by j, h and d with vectors made
     * from their inputs.
     */
    constructor(animations: y.r_2) {
        tag = 19
        owner = animations
    }

    /**
     * Wraps the single spec in a SpecAdapter and reuses the tag 19 path.
     */
    constructor(v1: FloatAnimationSpec) : this(SpecAdapter(v1, 6))

    /**
     * Unlisted tags fall to the LinearLayout cast, so only holders whose owner is a view of the
     * matching type have a root.
     */
    override fun getRoot(): View = when (tag) {
        1 -> owner as LinearLayout
        2 -> owner as LinearLayout
        3 -> owner as RelativeLayout
        4 -> owner as SwipeRefreshLayout
        5 -> owner as ConstraintLayout
        6 -> owner as RelativeLayout
        7 -> owner as RelativeLayout
        8 -> owner as MaterialCardView
        9 -> owner as RelativeLayout
        10 -> owner as RelativeLayout
        11 -> owner as RelativeLayout
        12 -> owner as LinearLayout
        else -> owner as LinearLayout
    }

    override fun b(): Boolean = false

    /**
     * Replacing a key's entry detaches the old one: its c is nulled and it is cleared. If it still
     * reaches releaseReference, the null c makes it stop after the map removal. This method shares
     * the holder's lock with releaseReference.
     */
    @Synchronized
    fun trackReference(key: Key, value: g4.t_2) {
        val prev = (primary as HashMap<Key, g4.b_2>).put(key, g4.b_2(key, value, secondary as ReferenceQueue<Any>))
        prev?.let {
            it.c = null
            it.clear()
        }
    }

    /**
     * Reuses tertiary as output: it is created once from t2.c(), then each index i is overwritten
     * with the ith animation's end velocity from t0, t1 and t2. The same instance is returned on
     * every call, so a caller keeping it sees the next call's values.
     */
    override fun d(t0: y.q_2, t1: y.q_2, t2: y.q_2): y.q_2 {
        if (tertiary == null) tertiary = t2.c()
        for (i in 0 until (tertiary as y.q_2).b()) {
            (tertiary as y.q_2).e((owner as y.r_2).get(i).getEndVelocity(t0.a(i), t1.a(i), t2.a(i)), i)
        }
        return tertiary as y.q_2
    }

    /**
     * Same pattern with secondary: each index gets its velocity at play time t0 in nanoseconds.
     */
    override fun h(t0: Long, t1: y.q_2, t2: y.q_2, t3: y.q_2): y.q_2 {
        if (secondary == null) secondary = t3.c()
        for (i in 0 until (secondary as y.q_2).b()) {
            (secondary as y.q_2).e((owner as y.r_2).get(i).getVelocityFromNanos(t0, t1.a(i), t2.a(i), t3.a(i)), i)
        }
        return secondary as y.q_2
    }

    /**
     * Same pattern with primary: each index gets its value at t0 nanoseconds, and the loop length
     * comes from the vector built on the first call.
     */
    override fun j(t0: Long, t1: y.q_2, t2: y.q_2, t3: y.q_2): y.q_2 {
        if (primary == null) primary = t1.c()
        for (i in 0 until (primary as y.q_2).b()) {
            (primary as y.q_2).e((owner as y.r_2).get(i).getValueFromNanos(t0, t1.a(i), t2.a(i), t3.a(i)), i)
        }
        return primary as y.q_2
    }

    /**
     * The total duration is the longest per-index duration; for example, 200,000,000 ns and
     * 350,000,000 ns give 350,000,000 ns, and zero indices give 0.
     */
    override fun k(t1: y.q_2, t2: y.q_2, t3: y.q_2): Long {
        var max = 0L
        for (i in 0 until t1.b()) {
            max = maxOf(max, (owner as y.r_2).get(i).getDurationNanos(t1.a(i), t2.a(i), t3.a(i)))
        }
        return max
    }

    /**
     * Called from the tag 17 thread with each enqueued entry. It returns right after the map
     * removal when the entry's b is false or its c is null; otherwise c is passed on with the
     * entry's key.
     */
    fun releaseReference(entry: g4.b_2) {
        // Only the map update is guarded; the release callback runs outside the lock.
        val handler = synchronized(this) {
            (primary as HashMap<Key, g4.b_2>).remove(entry.a_4)
            if (!entry.b) return
            entry.c ?: return
        }
        val callback = g4.t_2(handler, true, false, entry.a_4, tertiary as g4.n_2)
        (tertiary as g4.n_2).e(entry.a_4, callback)
    }

    /**
     * Both preconditions are checked first, a graph in secondary and at least one destination in
     * tertiary, and each failure throws IllegalStateException.
     */
    fun buildTaskStack(): TaskStackBuilder {
        val graph = secondary as NavGraph?
            ?: throw IllegalStateException("You must call setGraph() before constructing the deep link")
        val destinations = tertiary as ArrayList<Pair<Int, Bundle?>>
        if (destinations.isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }

        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()

        var previousNode: NavDestination? = null
        val ctx = owner as Context

        // Each destination must exist somewhere under the graph; otherwise an
        // IllegalArgumentException names it by its display name.
        for (dest in destinations) {
            val destId = dest.first
            val node = findDestination(destId)
            if (node == null) {
                val name = NavDestination.getDisplayName(NavContext(ctx), destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph $graph"
                )
            }

            // This node's path ids are computed relative to the previous destination, and each id
            // is paired with this destination's Bundle, so both lists stay the same length. If A's
            // path is [g, A] and B's is [B], the ids are [g, A, B] and the args are [argsA, argsA,
            // argsB].
            val result = node.buildDeepLinkIds(previousNode)
            for (id in result) {
                deepLinkIds.add(id)
                deepLinkArgs.add(dest.second)
            }
            previousNode = node
        }

        val deepLinkIdArray = deepLinkIds.toIntArray()
        val intent = primary as Intent
        // These extras are written onto the shared intent in primary, so each build overwrites the
        // previous link's ids and args.
        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIdArray)
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)

        val builder = TaskStackBuilder.create(ctx)

        // A copy goes onto the stack, so the original intent, attached below to every stack entry,
        // stays separate from the launched one.
        val newIntent = Intent(intent)
        val component = newIntent.component
            ?: newIntent.resolveActivity(ctx.packageManager)
        // When the intent resolves to a component, its declared parent activities are placed
        // beneath it; otherwise only the intent itself is added.
        if (component != null) {
            builder.addParentStack(component)
        }

        builder.addNextIntent(newIntent)
        for (i in 0 until builder.intentCount) {
            builder.editIntentAt(i)?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }

        return builder
    }

    /**
     * Breadth-first search from the graph in secondary, the graph itself included, that returns
     * the first node with the id, or null if none has it. The cast needs a graph to be set.
     */
    fun findDestination(destId: Int): NavDestination? {
        val deque = ArrayDeque<NavDestination>()
        deque.addLast(secondary as NavGraph)
        while (!deque.isEmpty()) {
            val node = deque.removeFirst()
            if (node.id == destId) return node
            if (node is NavGraph) {
                val children = node.iterator()
                while (children.hasNext()) {
                    deque.addLast(children.next())
                }
            }
        }
        return null
    }

    /**
     * Tag 15 only, with owner a Context. Each required child view is checked, and a missing one
     * throws NullPointerException naming its resource; the RelativeLayout lookup is only checked,
     * not used.
     */
    fun showInterestDialog(item: InterestedPaymentModel) {
        val ctx = owner as Context
        val dialog = Dialog(ctx)
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(2131559140, null, false)
        val cancelBtn = ViewBindings.findChildViewById(root, 2131362959) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362959)}")
        val closeBtn = ViewBindings.findChildViewById(root, 2131363184) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363184)}")
        ViewBindings.findChildViewById(root, 2131364399) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364399)}")
        val et = ViewBindings.findChildViewById(root, 2131366716) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131366716)}")
        val ed = ViewBindings.findChildViewById(root, 2131367955) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131367955)}")
        val layout = root as LinearLayout
        val binding = InterestDialogBinding(layout, cancelBtn, closeBtn, et, ed)

        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawableResource(2131101563)
        // The stored text from UserPrefs is shown read-only, since the field is disabled.
        et.setText((primary as UserPrefs).getStoredText())
        et.isEnabled = false
        // Cancel, submit and close each get their own listener; the submit listener receives the
        // binding, the item, this holder and the dialog.
        cancelBtn.setOnClickListener(ViewClickListener(2, dialog, this))
        ed.setOnClickListener(ActionClickListener(binding, item, this, dialog, 0))
        closeBtn.setOnClickListener(DismissDialogClickListener(dialog, 0))
        dialog.show()
    }

    /**
     * Runs the same existence check as buildTaskStack without building anything; it needs the tag
     * 16 slots.
     */
    fun verifyDestinations() {
        val destinations = tertiary as ArrayList<Pair<Int, Bundle?>>
        for (dest in destinations) {
            val destId = dest.first
            val node = findDestination(destId)
            if (node == null) {
                val name = NavDestination.getDisplayName(NavContext(owner as Context), destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph ${secondary as NavGraph?}"
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun bindRecyclerBlock(view: View): ActivityContextHolder {
            val container = ViewBindings.findChildViewById(view, 2131366178) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131366178)}")
            val title = ViewBindings.findChildViewById(view, 2131366961) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131366961)}")
            ViewBindings.findChildViewById(view, 2131368343) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368343)}")
            val label = ViewBindings.findChildViewById(view, 2131369757) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131369757)}")
            return ActivityContextHolder(view as LinearLayout, container, title, label, 1)
        }

        @JvmStatic
        fun bindIconText(view: View): ActivityContextHolder {
            val icon = ViewBindings.findChildViewById(view, 2131365811) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365811)}")
            val container = view as RelativeLayout
            val action = ViewBindings.findChildViewById(view, 2131365813) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365813)}")
            return ActivityContextHolder(container, icon, container, action, 9)
        }

        @JvmStatic
        fun bindButtonBar(view: View): ActivityContextHolder {
            val mainLayout = ViewBindings.findChildViewById(view, 2131368223) as View?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368223)}")
            ViewBindings.findChildViewById(mainLayout, 2131364187) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${mainLayout.resources.getResourceName(2131364187)}")
            ViewBindings.findChildViewById(mainLayout, 2131369941) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${mainLayout.resources.getResourceName(2131369941)}")
            val nestedInner = SimpleRowBinding2(mainLayout as LinearLayout, 1)
            val nestedLayout = ViewBindings.findChildViewById(view, 2131368224) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368224)}")
            val button = ViewBindings.findChildViewById(view, 2131369941) as Button?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131369941)}")
            return ActivityContextHolder(view as LinearLayout, nestedInner, nestedLayout, button, 12)
        }

        @JvmStatic
        fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?): ActivityContextHolder {
            val cardView = inflater.inflate(2131559192, parent, false)
            val root = cardView as MaterialCardView
            ViewBindings.findChildViewById(cardView, 2131365340) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131365340)}")
            val title = ViewBindings.findChildViewById(cardView, 2131368697) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131368697)}")
            val action = ViewBindings.findChildViewById(cardView, 2131368758) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131368758)}")
            return ActivityContextHolder(root, root, title, action, 8)
        }
    }
}
