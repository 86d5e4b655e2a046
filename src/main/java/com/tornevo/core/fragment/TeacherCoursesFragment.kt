package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import app.view.contract.TeacherCoursesView
import com.tornevo.core.viewmodel.TeacherCoursesViewModel

/** A teacher's paid courses, loaded through the view model into the listener. */
class TeacherCoursesFragment : Fragment() {
    var teacherId: String? = null
    lateinit var listener: TeacherCoursesView
    val viewModel = TeacherCoursesViewModel()
}
