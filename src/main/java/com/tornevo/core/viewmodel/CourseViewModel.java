package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.view.contract.BaseView;

/** Loads the courses of the courses list. */
public class CourseViewModel extends ViewModel {
    // The backend client (api.ApiService) has no endpoint for stacked courses, so this does nothing.
    public void fetchStackedCourses(BaseView listener, String value, String itemId) {
    }
}
