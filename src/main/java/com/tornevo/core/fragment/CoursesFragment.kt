package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import app.view.contract.BaseView
import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel

/** A list of courses stacked under the picked item, refreshed through the view model into the listener. */
class CoursesFragment : Fragment() {
    lateinit var listener: BaseView
    lateinit var selectedItem: CourseModel
    @JvmField val courseViewModel = CourseViewModel()

    // The paging of its course list (ScrollListenerDispatcher kind 2, LoadMoreRunnable): the list's
    // views, its rows, all the courses loaded and whether the next rows are on their way.
    lateinit var binding: PagingFragment.Binding
    val adapter = PagingAdapter()
    val courseList = ArrayList<CourseModel>()
    @JvmField var isLoading = false
}
