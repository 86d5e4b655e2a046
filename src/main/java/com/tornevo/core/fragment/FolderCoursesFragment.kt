package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.viewmodel.FolderCourseViewModel

/** A folder's free courses, a page at a time, in the new or the classic rows. */
class FolderCoursesFragment : PagingFragment(8) {
    @JvmField var isNewUi = false
    val newUICourseAdapter = PagingAdapter()
    val courseAdapter = PagingAdapter()
    val folderCourseViewModel = FolderCourseViewModel()
}
