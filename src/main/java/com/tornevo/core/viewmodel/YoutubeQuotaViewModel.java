package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import api.ApiClient;

import com.tornevo.core.model.ApiQuotaModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reports a YouTube API key's remaining quota to the backend. */
public class YoutubeQuotaViewModel extends ViewModel {
    /**
     * Neither the answer nor a failure reaches any caller, and no retry is made.
     */
    public void postYoutubeQuota(String apiKey, String quota) {
        ApiClient.getInstance().getChannelApi().updateApiQuota(apiKey, quota).enqueue(new Callback<ApiQuotaModel>() {
            @Override
            public void onResponse(Call<ApiQuotaModel> call, Response<ApiQuotaModel> response) {
            }

            @Override
            public void onFailure(Call<ApiQuotaModel> call, Throwable t) {
            }
        });
    }
}
