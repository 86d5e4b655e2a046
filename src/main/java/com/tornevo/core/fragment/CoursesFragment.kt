package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import app.view.contract.BaseView
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel

/** A list of courses stacked under the picked item, refreshed through the view model into the listener. */
class CoursesFragment : Fragment() {
    lateinit var listener: BaseView
    lateinit var selectedItem: CourseModel
    @JvmField val courseViewModel = CourseViewModel()
}
