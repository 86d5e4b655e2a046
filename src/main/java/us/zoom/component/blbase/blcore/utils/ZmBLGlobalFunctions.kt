package us.zoom.component.blbase.blcore.utils

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.proguard.AppLog

/**
 * Runs block on the dispatcher picked by threadMode and waits for its result; an unrecognised mode
 * falls back to the worker dispatcher.
 */
fun <T> runInThreadModeBlocked(
    threadMode: Int,
    block: () -> T,
): T? {
    // Unspecified runs inline on the caller's thread, with no timeout and no coroutine; so does Main
    // when the caller is already on the main thread, which would otherwise wait on itself.
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal ||
        threadMode == IZmBusinessLineThreadMode.Main.ordinal && Looper.myLooper() == Looper.getMainLooper()
    ) {
        return block()
    }

    val dispatcher = when {
        threadMode == IZmBusinessLineThreadMode.Main.ordinal -> Dispatchers.Main
        threadMode == IZmBusinessLineThreadMode.Worker.ordinal -> Dispatchers.Default
        else -> Dispatchers.Default
    }
    // A fresh scope per call, so nothing outside this function cancels the job except the timeout
    // below.
    val scope = CoroutineScope(dispatcher)
    val asyncResult = scope.async {
        block()
    }

    // Blocks the caller for at most maxExecTime; on timeout the job is cancelled and null is returned.
    return runBlocking {
        try {
            val maxExecTime = 300L
            withTimeout(maxExecTime) {
                asyncResult.await()
            }
        } catch (e: TimeoutCancellationException) {
            AppLog.error("runInThreadModeBlocked", "Waiting timeout, maxExecTime=300ms")
            asyncResult.cancel()
            null
        }
    }
}

/**
 * Fire-and-forget variant: the caller never waits and never sees the result or an exception from
 * block.
 */
fun <T> runInThreadModeNonBlocked(
    threadMode: Int,
    block: () -> T,
) {
    // Unspecified runs synchronously here, unlike every other mode.
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        block()
        return
    }

    val dispatcher = when {
        threadMode == IZmBusinessLineThreadMode.Main.ordinal -> Dispatchers.Main
        threadMode == IZmBusinessLineThreadMode.Worker.ordinal -> Dispatchers.Default
        else -> Dispatchers.Default
    }
    val scope = CoroutineScope(dispatcher)
    scope.launch {
        block()
    }
}
