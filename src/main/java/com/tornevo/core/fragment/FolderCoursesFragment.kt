package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel

/** The free courses, a page at a time, in the new or the classic rows. */
class FolderCoursesFragment : PagingFragment(8) {
    /**
     * This picks which adapter the rows use. Changing it later switches to the other adapter,
     * which holds its own rows.
     */
    @JvmField var isNewUi = false
    val newUICourseAdapter = PagingAdapter()
    val courseAdapter = PagingAdapter()
    val folderCourseViewModel = FolderCourseViewModel()

    /** The rows in use: the new or the classic ones. */
    override val adapter: PagingAdapter get() = if (isNewUi) newUICourseAdapter else courseAdapter

    override fun firstPage(): Boolean {
        // The free courses start at page 0.
        folderCourseViewModel.getFolderFreeCourse(0, this)
        return true
    }

    override fun rowText(item: Any): String = (item as CourseModel).courseName
}
