package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import us.zoom.videomeetings.R

/** The view binding of a message-list screen (layout zm_mm_comm_msg_list). */
class CmlBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * All views are looked up at construction, and requireViewById throws if the layout lacks an
     * id. The layout and these fields must change together.
     */
    val cmlTitleBar: View = rootView.requireViewById(R.id.cml_title_bar)
    val cmlBack: ImageView = rootView.requireViewById(R.id.cml_back)
    val cmlTitle: TextView = rootView.requireViewById(R.id.cml_title)
    val cmlClose: View = rootView.requireViewById(R.id.cml_close)
    val cmlSwipeRefresh: SwipeRefreshLayout = rootView.requireViewById(R.id.cml_swipe_refresh)
    val cmlListView: RecyclerView = rootView.requireViewById(R.id.cml_list_view)
    /**
     * Still a stub here; the empty-state view exists only after it is inflated.
     */
    val cmlVsEmpty: ViewStub = rootView.requireViewById(R.id.cml_vs_empty)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With a parent and attachToParent true, inflate returns the parent rather than the
         * layout's root. The lookups and getRoot then use the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CmlBinding =
            CmlBinding(inflater.inflate(R.layout.zm_mm_comm_msg_list, parent, attachToParent))
    }
}
