package com.tornevo.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.async.ContentBinding
import app.bridge2.DelegateWrapper
import app.dispatch2.DialogBinding
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.FeedAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.UserPrefs
import retrofit2.Call

/** The user's own courses (the MY_COURSES tab): a list with its progress and empty views, refreshed by a swipe. */
class MyCoursesFragment : Fragment(), BaseView {
    lateinit var hostContext: Context
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progressView: View
    lateinit var emptyView: View
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: FeedAdapter

    /** The courses as they arrive (DelegateWrapper kind 22): their expiry reminders are set and their topics followed. */
    var courses: List<CourseModel> = ArrayList()
        set(value) {
            // Every assignment schedules the reminders and syncs the topics again, even for the
            // same courses.
            field = value
            // Only a copy is handed on. Throws if set while the fragment is detached.
            DialogBinding(requireActivity().application).scheduleExpiryNotifications(ArrayList(value))
            // hostContext must already be set by onCreateView, or this lateinit read throws.
            ContentBinding(hostContext).syncCourseTopics("COURSE_GROUP_CHAT", value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        hostContext = requireContext()
        swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        progressView = view.requireViewById<View>(R.id.list_progress)
        emptyView = view.requireViewById<View>(R.id.list_empty)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        recyclerView.layoutManager = LinearLayoutManager(hostContext)
        swipeRefresh.setOnRefreshListener { load() }
        load()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        (ApiClient.getInstance().channelApi.getMyCourses(UserPrefs.getInstance().userId) as Call<Any?>)
            .enqueue(DelegateWrapper(this, 22))
    }
}
