package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.MultiTypeHandler
import app.view.contract.TeacherCoursesView
import com.tornevo.core.R
import com.tornevo.core.adapter.FeedAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.TeacherPaidCourseModel
import com.tornevo.core.viewmodel.TeacherCoursesViewModel

/**
 * A teacher's paid courses, loaded through the view model into the listener (this screen); a swipe loads them
 * again (MultiTypeHandler 19).
 */
class TeacherCoursesFragment : Fragment(), TeacherCoursesView {
    var teacherId: String? = null
    lateinit var listener: TeacherCoursesView
    val viewModel = TeacherCoursesViewModel()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var messageView: TextView
    private lateinit var progressView: View
    private lateinit var emptyView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        // requireArguments throws if the fragment was built without arguments. A null id is kept
        // as it is.
        teacherId = requireArguments().getString(TEACHER_ID)
        listener = this
        swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        messageView = view.requireViewById<TextView>(R.id.list_message)
        progressView = view.requireViewById<View>(R.id.list_progress)
        emptyView = view.requireViewById<View>(R.id.list_empty)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // One handler serves as both the swipe listener and the first load, so both take the same
        // path.
        val refresh = MultiTypeHandler<Any?>(this, 19)
        swipeRefresh.setOnRefreshListener(refresh)
        // Calling onRefresh by hand starts the first load without a pull; it does not turn on the
        // swipe spinner.
        refresh.onRefresh()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun setPaidCourses(paidCourses: List<TeacherPaidCourseModel>?) {
        // An answer that arrives after the fragment has left its activity is dropped, since
        // FeedAdapter needs the host.
        val host = activity ?: return
        progressView.visibility = View.GONE
        messageView.visibility = View.GONE
        // A null list counts as empty, and the empty view shows over an empty adapter.
        val courses = paidCourses.orEmpty()
        emptyView.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.adapter = FeedAdapter(host, courses as List<CourseModel>)
        recyclerView.visibility = View.VISIBLE
        // The spinner is cleared whether or not the load came from a swipe.
        swipeRefresh.isRefreshing = false
    }

    override fun setLayoutForNoConnection() {
        progressView.visibility = View.GONE
        recyclerView.visibility = View.GONE
        messageView.setText(R.string.load_failed)
        messageView.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
    }

    /** What a course picked here shows is no part of the tree's code; nothing calls this. */
    override fun showSelectedCourse(paidCourse: TeacherPaidCourseModel?) {
    }

    companion object {
        /**
         * The arguments key under which of() stores the teacher id and onCreateView reads it.
         */
        private const val TEACHER_ID = "teacher_id"

        /** The courses of that teacher. */
        @JvmStatic
        fun of(teacherId: String?): TeacherCoursesFragment =
            TeacherCoursesFragment().apply { arguments = Bundle().apply { putString(TEACHER_ID, teacherId) } }
    }
}
