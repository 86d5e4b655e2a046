package app.binding

/** A request waiting in a [RequestOwner]'s queue; a cancelled one takes itself out (DispatchingLambda kind 0). */
class QueuedRequest

/** Holds the queue of requests that are waiting to be served. */
class RequestOwner {
    val requests = Requests()

    class Requests : ArrayList<QueuedRequest>() {
        // ArrayList.remove takes out the first entry equal to the request; a request that is not
        // queued leaves the list unchanged.
        fun removeRequest(request: QueuedRequest) = remove(request)
    }
}
