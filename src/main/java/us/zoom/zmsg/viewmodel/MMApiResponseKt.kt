package us.zoom.zmsg.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a live data and dispatches its state to the listener functions.
 *
 * @param listener configures the callbacks of the request
 */
internal fun <T> LiveData<MMApiResponse<T>>.observeState(owner: LifecycleOwner, listener: (MMApiRequest<T>) -> Unit) {
    // Callbacks are configured once, before observing, so later changes to the listener lambda are
    // not picked up.
    val request = MMApiRequest<T>()
    listener(request)

    observe(owner) { response ->
        when (response) {
            is MMApiResponse.Start -> request.onStart()
            is MMApiResponse.Progress -> request.onProgress(response.progress)
            is MMApiResponse.Success -> {
                // onComplete runs before the result callback, so code in onComplete cannot rely on
                // work done in onSuccess, onEmpty or onFailed.
                request.onComplete()
                // A success with null data goes to onEmpty instead of onSuccess, so onSuccess
                // never receives null.
                response.data?.let(request.onSuccess) ?: request.onEmpty()
            }
            is MMApiResponse.Failed -> {
                // Failure also counts as completion, so onComplete fires once for either terminal
                // state.
                request.onComplete()
                request.onFailed(response.errCode, response.errMsg, response.tag)
            }
        }
    }
}
