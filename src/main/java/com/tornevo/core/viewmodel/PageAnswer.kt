package com.tornevo.core.viewmodel

import android.os.Handler
import android.os.Looper
import com.tornevo.core.fragment.PageListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The backend's answer to a page request: the screen hears on the main thread that the page came back. */
class PageAnswer<T>(private val listener: PageListener?) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        Handler(Looper.getMainLooper()).post { listener?.onPageLoaded() }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Handler(Looper.getMainLooper()).post { listener?.onPageLoaded() }
    }
}
