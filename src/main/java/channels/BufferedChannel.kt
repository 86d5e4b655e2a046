package channels

import kotlinx.coroutines.channels.Channel

/** A failed receive: the channel was empty, or closed with [cause]. */
class FailedResult(val cause: Throwable?)

/** A channel's close and non-suspending receive, with a failed receive given as a [FailedResult]. */
class BufferedChannel(private val channel: Channel<Any?>) {
    /** Closes the channel with [cause]; [cancel] also drops the elements still queued. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            // cancel takes a CancellationException, so a non-null cause is wrapped; null uses the
            // default.
            channel.cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
            return true
        }
        return channel.close(cause)
    }

    /** The next element, or a [FailedResult] when there is none. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        // A null element comes back as null; only an empty or closed channel gives FailedResult.
        return if (result.isSuccess) result.getOrNull() else FailedResult(result.exceptionOrNull())
    }
}
