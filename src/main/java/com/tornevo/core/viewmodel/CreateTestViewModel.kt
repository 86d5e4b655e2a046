package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection

/** Asks the backend for the sections of a test being created. */
class CreateTestViewModel : ViewModel() {
    /** The sections from the offset on (the backend answers a test's sections). */
    fun getCreateTestSection(view: FragmentCreateTestSection, testId: Int, offset: Int) {
        // Sections are requested by test id alone. The view gets the answer through PageAnswer.
        ApiClient.getInstance().channelApi.getTestSection(testId).enqueue(PageAnswer(view))
    }
}
