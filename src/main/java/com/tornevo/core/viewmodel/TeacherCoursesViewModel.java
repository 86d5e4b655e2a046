package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import api.ApiClient;
import app.view.contract.TeacherCoursesView;

import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads a teacher's paid courses for the teacher screen. */
public class TeacherCoursesViewModel extends ViewModel {
    /**
     * Paid courses reach the view when an answer arrives, and a failed request shows the
     * no-connection layout.
     */
    public void fetchAllCoursesByTeacherId(String teacherId, TeacherCoursesView view) {
        ApiClient.getInstance().getChannelApi().getTeacherPaidCourses(teacherId).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                // A non-2xx answer has a null body, so it makes no view call at all.
                if (response.body() != null) {
                    view.setPaidCourses(response.body().data);
                }
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable t) {
                view.setLayoutForNoConnection();
            }
        });
    }
}
