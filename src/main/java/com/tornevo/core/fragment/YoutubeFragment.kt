package com.tornevo.core.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import api.ApiClient
import api.ApiService
import api.CommonHelpers
import app.bridge2.DelegateWrapper
import com.tornevo.core.model.YoutubeApiModel
import com.tornevo.core.viewmodel.YoutubeQuotaViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * YouTube videos played with an API key; a key out of quota is reported to the backend. As it starts, it takes a
 * key from the backend and checks it with a search on the YouTube Data API (its answer: DelegateWrapper 20).
 */
class YoutubeFragment : Fragment() {
    var youtubeKey: String? = null
    val quotaViewModel = YoutubeQuotaViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so once per fragment instance and not on each new view.
        ApiClient.getInstance().channelApi.getYoutubeApiKeys("0").enqueue(object : Callback<YoutubeApiModel> {
            @Suppress("UNCHECKED_CAST")
            override fun onResponse(call: Call<YoutubeApiModel>, response: Response<YoutubeApiModel>) {
                // A failed or empty answer leaves youtubeKey null and skips the check.
                val key = response.body()?.data?.firstOrNull()?.api ?: return
                youtubeKey = key
                // This is called before apiClient is read, and the !! throws if that field is
                // still null.
                CommonHelpers.getInstance()
                (CommonHelpers.apiClient!!.create(ApiService::class.java).searchYoutube("snippet", key, null, "date", null, 1)
                    as Call<Any?>).enqueue(DelegateWrapper(this@YoutubeFragment, 20))
            }

            override fun onFailure(call: Call<YoutubeApiModel>, t: Throwable) {
            }
        })
    }

    fun handleQuotaError() {
        youtubeKey = null
    }
}
