package app.task

import app.request.FetchRequest

/** Stand-in for the download library's enqueuer: takes requests (with their group) to download. */
fun interface RequestEnqueuer {
    fun enqueueAll(requests: List<Pair<FetchRequest, Any?>>)
}
