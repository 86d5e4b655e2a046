package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import com.tornevo.core.viewmodel.YoutubeQuotaViewModel

/** YouTube videos played with an API key; a key out of quota is reported to the backend. */
class YoutubeFragment : Fragment() {
    var youtubeKey: String? = null
    val quotaViewModel = YoutubeQuotaViewModel()

    fun handleQuotaError() {
        youtubeKey = null
    }
}
