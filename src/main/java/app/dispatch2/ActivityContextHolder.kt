package app.dispatch2

import android.app.Activity
import android.app.Dialog
import android.content.Context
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
import androidx.compose.foundation.pager.PagerState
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
import com.facebook.internal.A_2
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
class ActivityContextHolder : y2.a, y.E0_2 {

    @JvmField
    var tag: Int

    @JvmField
    val owner: Any?

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Deep link state (tag 16): primary is the launch intent, secondary the graph and tertiary the
     * list of destinations.
     */
    constructor(navController: a2.u_2) {
        tag = 16
        val context = navController.a_4
        owner = context
        // Targets the hosting Activity's class if one is found. Otherwise it uses the package's
        // launch intent, or an empty Intent if there is none.
        val activity = r8.i_2.u(r8.i_2.w(r8.i_2.v(a2.b_2.F, context), a2.b_2.G)) as Activity?
        val intent: Intent
        if (activity != null) {
            intent = Intent(context, activity.javaClass)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // These flags are added to any flags the launch intent already carries.
        intent.addFlags(268468224)
        primary = intent
        tertiary = ArrayList<a2.B>()
        // This slot may hold null; buildTaskStack throws when it does.
        secondary = navController.i()
    }

    /**
     * General constructor used by the bind factories; tag selects how getRoot casts owner.
     */
    constructor(root: Any?, first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        owner = root
        primary = first
        secondary = second
        tertiary = third
    }

    constructor(db: WorkDatabase_Impl) {
        tag = 0
        owner = db
        primary = ContentBinding(db, 4)
        secondary = ComposeStateFactory(db, 3)
        tertiary = ComposeStateFactory(db, 4)
    }

    constructor(context: Context) {
        tag = 15
        owner = context
        primary = UserPrefs(context)
        val preferences = AppUtils.getAppPreferences(context)
        secondary = preferences
        tertiary = AppUtils.createDefault()
    }

    /**
     * Tag 17: primary and secondary are assigned before execute, because the task gets this holder
     * and may start at once on the executor thread.
     */
    constructor() {
        tag = 17
        val service = Executors.newSingleThreadExecutor(g4.a(0))
        primary = HashMap<g4.s_2, g4.b_2>()
        secondary = ReferenceQueue<Any>()
        owner = service
        (owner as Executor).execute(A_2(this, 11))
    }

    constructor(page: Int, offsetFraction: Float, pagerState: PagerState) {
        tag = 14
        owner = pagerState
        primary = T.d_2.I(page)
        secondary = T.d_2.H(offsetFraction)
        tertiary = G.A_2(page, 30, 100)
    }

    /**
     * Tag 19: the three slots start null and are created lazily in j, h and d respectively, sized
     * from the first call's arguments.
     */
    constructor(animations: y.r_2) {
        tag = 19
        owner = animations
    }

    constructor(v1: y.B) : this(SpecAdapter(v1, 6))

    /**
     * Any tag falls through to a cast of owner, so a holder whose owner is not a view (tag 16's
     * Context, for example) throws ClassCastException here.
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
     * Replacing a key detaches the old entry's handler and clears it, so a later releaseReference
     * for that entry fires no callback.
     */
    @Synchronized
    fun trackReference(key: g4.s_2, value: g4.t_2) {
        val prev = (primary as HashMap<g4.s_2, g4.b_2>).put(key, g4.b_2(key, value, secondary as ReferenceQueue<Any>))
        prev?.let {
            it.c = null
            it.clear()
        }
    }

    /**
     * tertiary is reused, so every call returns the same object and overwrites the values of
     * earlier results.
     */
    override fun d(t0: y.q_2, t1: y.q_2, t2: y.q_2): y.q_2 {
        if (tertiary == null) tertiary = t2.c()
        for (i in 0 until (tertiary as y.q_2).b()) {
            (tertiary as y.q_2).e((owner as y.r_2).get(i).d(t0.a(i), t1.a(i), t2.a(i)), i)
        }
        return tertiary as y.q_2
    }

    override fun h(t0: Long, t1: y.q_2, t2: y.q_2, t3: y.q_2): y.q_2 {
        if (secondary == null) secondary = t3.c()
        for (i in 0 until (secondary as y.q_2).b()) {
            (secondary as y.q_2).e((owner as y.r_2).get(i).b(t0, t1.a(i), t2.a(i), t3.a(i)), i)
        }
        return secondary as y.q_2
    }

    override fun j(t0: Long, t1: y.q_2, t2: y.q_2, t3: y.q_2): y.q_2 {
        if (primary == null) primary = t1.c()
        for (i in 0 until (primary as y.q_2).b()) {
            (primary as y.q_2).e((owner as y.r_2).get(i).e(t0, t1.a(i), t2.a(i), t3.a(i)), i)
        }
        return primary as y.q_2
    }

    /**
     * Returns the largest per-index result and never less than 0; results 120, 300 and 80 give
     * 300.
     */
    override fun k(t1: y.q_2, t2: y.q_2, t3: y.q_2): Long {
        var max = 0L
        for (i in O4.f_2.H(0, t1.b())) {
            max = maxOf(max, (owner as y.r_2).get(i).c(t1.a(i), t2.a(i), t3.a(i)))
        }
        return max
    }

    /**
     * No callback is sent when entry.b is false or its handler was already detached.
     */
    fun releaseReference(entry: g4.b_2) {
        // Only the map update is guarded; the release callback runs outside the lock.
        val handler = synchronized(this) {
            (primary as HashMap<g4.s_2, g4.b_2>).remove(entry.a_4)
            if (!entry.b) return
            entry.c ?: return
        }
        val callback = g4.t_2(handler, true, false, entry.a_4, tertiary as g4.n_2)
        (tertiary as g4.n_2).e(entry.a_4, callback)
    }

    /**
     * Needs a graph and at least one destination. Each destination's args are added once per id
     * from node.d, so ids and args stay the same length: A giving [1,5] and B giving [7] make ids
     * [1,5,7] and args [A,A,B].
     */
    fun buildTaskStack(): m1.F_2 {
        val graph = secondary as a2.G_2?
            ?: throw IllegalStateException("You must call setGraph() before constructing the deep link")
        val destinations = tertiary as ArrayList<a2.B>
        if (destinations.isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }

        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()

        var previousNode: a2.E_2? = null
        val ctx = owner as Context

        for (dest in destinations) {
            val destId = dest.a
            val node = findDestination(destId)
            if (node == null) {
                val name = M8.d_2.j(ctx, destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph $graph"
                )
            }

            val result = node.d(previousNode)
            for (id in result) {
                deepLinkIds.add(id)
                deepLinkArgs.add(dest.b)
            }
            previousNode = node
        }

        val deepLinkIdArray = X7.m_2.N0(deepLinkIds)
        val intent = primary as Intent
        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIdArray)
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)

        val builder = m1.F_2(ctx)

        // This copy goes on the stack; the stored intent itself is attached below as an extra.
        val newIntent = Intent(intent)
        val component = newIntent.component
            ?: newIntent.resolveActivity(builder.A.packageManager)
        // If there is no explicit component, the activity that resolves the intent is used; if
        // none resolves, no parent stack is added.
        if (component != null) {
            builder.b(component)
        }

        val childIntents = builder.z
        childIntents.add(newIntent)
        // Every intent in the builder, including any added earlier, carries the stored intent.
        for (i in 0 until childIntents.size) {
            (childIntents[i] as Intent?)?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }

        return builder
    }

    /**
     * Breadth-first search from the graph. The first match in that order wins, so a shallower node
     * shadows a deeper one with the same id. Requires a non-null graph.
     */
    fun findDestination(destId: Int): a2.E_2? {
        val deque = X7.k_2<a2.E_2>()
        deque.addLast(secondary as a2.G_2)
        while (!deque.isEmpty()) {
            val node = deque.removeFirst()
            if (node.G == destId) return node
            if (node is a2.G_2) {
                val children = a2.F_2(node)
                while (children.hasNext()) {
                    deque.addLast(children.next())
                }
            }
        }
        return null
    }

    /**
     * Requires the tag 15 holder (owner a Context, primary UserPrefs). The field shows stored text
     * and is disabled, so it is read-only.
     */
    fun showInterestDialog(item: InterestedPaymentModel) {
        val ctx = owner as Context
        val dialog = Dialog(ctx)
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(2131559140, null, false)
        val cancelBtn = J4.d_2.m(2131362959, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362959)}")
        val closeBtn = J4.d_2.m(2131363184, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363184)}")
        J4.d_2.m(2131364399, root) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364399)}")
        val et = J4.d_2.m(2131366716, root) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131366716)}")
        val ed = J4.d_2.m(2131367955, root) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131367955)}")
        val layout = root as LinearLayout
        val binding = InterestDialogBinding(layout, cancelBtn, closeBtn, et, ed)

        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawableResource(2131101563)
        et.setText((primary as UserPrefs).getStoredText())
        et.isEnabled = false
        cancelBtn.setOnClickListener(ViewClickListener(2, dialog, this))
        ed.setOnClickListener(ActionClickListener(binding, item, this, dialog, 0))
        closeBtn.setOnClickListener(DismissDialogClickListener(dialog, 0))
        dialog.show()
    }

    /**
     * Uses the same lookup as buildTaskStack but builds nothing; an empty destination list passes.
     */
    fun verifyDestinations() {
        val destinations = tertiary as ArrayList<a2.B>
        for (dest in destinations) {
            val destId = dest.a
            val node = findDestination(destId)
            if (node == null) {
                val name = M8.d_2.j(owner as Context, destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph ${secondary as a2.G_2?}"
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun bindRecyclerBlock(view: View): ActivityContextHolder {
            val container = J4.d_2.m(2131366178, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131366178)}")
            val title = J4.d_2.m(2131366961, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131366961)}")
            J4.d_2.m(2131368343, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368343)}")
            val label = J4.d_2.m(2131369757, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131369757)}")
            return ActivityContextHolder(view as LinearLayout, container, title, label, 1)
        }

        @JvmStatic
        fun bindIconText(view: View): ActivityContextHolder {
            val icon = J4.d_2.m(2131365811, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365811)}")
            val container = view as RelativeLayout
            val action = J4.d_2.m(2131365813, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365813)}")
            return ActivityContextHolder(container, icon, container, action, 9)
        }

        @JvmStatic
        fun bindButtonBar(view: View): ActivityContextHolder {
            val mainLayout = J4.d_2.m(2131368223, view) as View?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368223)}")
            J4.d_2.m(2131364187, mainLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${mainLayout.resources.getResourceName(2131364187)}")
            J4.d_2.m(2131369941, mainLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${mainLayout.resources.getResourceName(2131369941)}")
            val nestedInner = SimpleRowBinding2(mainLayout as LinearLayout, 1)
            val nestedLayout = J4.d_2.m(2131368224, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131368224)}")
            val button = J4.d_2.m(2131369941, view) as Button?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131369941)}")
            return ActivityContextHolder(view as LinearLayout, nestedInner, nestedLayout, button, 12)
        }

        @JvmStatic
        fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?): ActivityContextHolder {
            val cardView = inflater.inflate(2131559192, parent, false)
            val root = cardView as MaterialCardView
            J4.d_2.m(2131365340, cardView) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131365340)}")
            val title = J4.d_2.m(2131368697, cardView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131368697)}")
            val action = J4.d_2.m(2131368758, cardView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(2131368758)}")
            return ActivityContextHolder(root, root, title, action, 8)
        }
    }
}
