package app.graph

import app.requestdata.RequestData
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest

/** A Graph API request of the sign-in SDK, run on the SDK's executor. */
class Request(val graphRequest: GraphRequest) {
    companion object {
        /** Runs a request for the graph path with the given parameters; the callback hears how it ended. */
        @JvmStatic
        fun execute(graphPath: String?, data: RequestData?, callback: RequestCallback?) {
            // The current access token is read at the moment of the call. On success the callback
            // gets a null error.
            val graphRequest = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), graphPath) { response ->
                callback?.onComplete(Request(response.request), response.error?.exception)
            }
            // If data is null, the request keeps its default parameters.
            data?.let { graphRequest.parameters = it.parameters }
            // This returns at once; the callback runs once the response arrives.
            graphRequest.executeAsync()
        }
    }
}

/** Told that a request completed, with its error if it failed. */
fun interface RequestCallback {
    fun onComplete(request: Request?, error: FacebookException?)
}
