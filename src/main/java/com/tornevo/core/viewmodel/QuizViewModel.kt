package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener
import com.tornevo.core.utils.UserPrefs

/** Asks the backend for quiz titles, a page at a time. */
class QuizViewModel : ViewModel() {
    /** The latest quizzes from start on. */
    fun getLatestQuiz(start: Int, listener: PageListener) {
        // This is the same request as getQuizTitles with an empty quiz type. The user id is read
        // from UserPrefs on each call.
        ApiClient.getInstance().channelApi.getQuizTitles(start, UserPrefs.getInstance().userId, "").enqueue(PageAnswer(listener) { it.data })
    }

    /** The quizzes of the exam type from start on. */
    fun getQuizTitles(start: Int, quizType: String, listener: PageListener) {
        // Rows come from the body's data; a failed request gives an empty page.
        ApiClient.getInstance().channelApi.getQuizTitles(start, UserPrefs.getInstance().userId, quizType).enqueue(PageAnswer(listener) { it.data })
    }
}
