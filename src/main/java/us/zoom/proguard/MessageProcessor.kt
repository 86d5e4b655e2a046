package us.zoom.proguard

/** A step of the message send chain. */
interface MessageProcessor {
    fun intercept(chain: Chain): MessageSendResult

    /** Goes on with a request this step has rewritten. */
    fun intercept(chain: Chain, newRequest: MessageSendRequest): MessageSendResult

    /** The rest of the chain as a step sees it. */
    interface Chain {
        fun buzz(): Buzz

        /**
         * Passes the request on to the remaining steps; the returned result is what they report.
         */
        fun proceed(request: MessageSendRequest): MessageSendResult

        fun onResult(result: MessageSendResult)

        fun onError(errorCode: Int, error: Throwable)
    }
}
