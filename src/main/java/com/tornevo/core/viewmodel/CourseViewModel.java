package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseResponseModel;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.view.contract.ItemListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the courses of the courses list. */
public class CourseViewModel extends ViewModel {
    /** The courses stacked under an item (get/get_sub_folder_courses, parent_id; from the start offset given) go to the listener. */
    public void fetchStackedCourses(ItemListView listener, String start, String itemId) {
        Map<String, String> params = new HashMap<>();
        // A null item id is sent as empty text rather than left out.
        params.put("parent_id", itemId == null ? "" : itemId);
        // start is the paging offset, passed through unchanged.
        params.put("start", start);
        ApiClient.getInstance().getChannelApi().getSubFolderCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // A success code without data is treated as a failure, and the listener gets the
                // request_failed text.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    listener.setView(response.body().data);
                } else {
                    listener.setLayoutForNoResult(Appx.getContext().getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                // Network errors and unreadable answers show the load_failed text instead.
                listener.setLayoutForNoResult(Appx.getContext().getString(R.string.load_failed));
            }
        });
    }
}
