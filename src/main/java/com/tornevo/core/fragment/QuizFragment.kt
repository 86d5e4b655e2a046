package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.QuizViewModel

/** Quizzes, the latest or those of an exam type, a page at a time. */
class QuizFragment : PagingFragment(16) {
    @JvmField var quizType = "Latest"
    val quizViewModel = QuizViewModel()
    val listener: PageListener get() = this
}
