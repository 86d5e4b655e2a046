package futures

import androidx.concurrent.futures.ResolvableFuture

/**
 * Completes the [future] handed out for an asynchronous operation; once set, the references are cleared.
 * [tag] names the operation.
 */
class Completer(var tag: Any?, var future: SafeFuture?, var cancellationFuture: ResolvableFuture<Void>?) {
    /**
     * Starts false; nothing in this class changes it.
     */
    var attemptedSetting = false

    /** The future a caller holds; [delegate] is set, failed or cancelled by the completer. */
    class SafeFuture(val delegate: ResolvableFuture<Any?>)
}
