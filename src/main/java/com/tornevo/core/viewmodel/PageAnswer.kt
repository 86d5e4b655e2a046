package com.tornevo.core.viewmodel

import android.os.Handler
import android.os.Looper
import com.tornevo.core.fragment.PageListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The backend's answer to a page request: the screen gets the page's rows (read from the answer by [rows]; none when
 * the request failed) on the main thread.
 */
class PageAnswer<T> @JvmOverloads constructor(
    private val listener: PageListener?,
    private val rows: (T) -> List<*>? = { null },
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Only a 2xx answer with a body is read. An error answer, a null body, or rows returning
        // null all give an empty page.
        val page = response.body()?.takeIf { response.isSuccessful }?.let(rows) ?: emptyList<Any?>()
        // A null listener drops the page; otherwise the page arrives on the main thread.
        Handler(Looper.getMainLooper()).post { listener?.onPageLoaded(page) }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A failed request also ends in an empty page, the same call the screen gets when there
        // are no more rows.
        Handler(Looper.getMainLooper()).post { listener?.onPageLoaded(emptyList<Any?>()) }
    }
}
