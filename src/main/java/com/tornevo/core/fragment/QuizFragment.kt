package com.tornevo.core.fragment

import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.viewmodel.QuizViewModel

/** Quizzes, the latest or those of an exam type, a page at a time. */
class QuizFragment : PagingFragment(16) {
    @JvmField var quizType = "Latest"
    val quizViewModel = QuizViewModel()
    /**
     * This screen serves as the PageListener the requested page comes back to.
     */
    val listener: PageListener get() = this

    override fun firstPage(): Boolean {
        // "Latest" in any letter case loads the latest quizzes, and any other type loads that
        // type's titles. Both ask from offset 0.
        if (quizType.equals("Latest", ignoreCase = true)) quizViewModel.getLatestQuiz(0, listener)
        else quizViewModel.getQuizTitles(0, quizType, listener)
        return true
    }

    /**
     * The cast throws if a row is not a QuizTitleModel.
     */
    override fun rowText(item: Any): String = (item as QuizTitleModel).title
}
