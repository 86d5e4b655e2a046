/*
 * Small extension helpers for coroutine and UI code: a Result failure built from a message, a
 * launch tied to a fragment's view lifecycle, a Boolean flow bound to two views' visibility, and
 * error text assembly.
 */
package us.zoom.zmsg.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Result.Companion.failure(msg: String) : Result<T> {
    return failure<T>(Exception(msg))
}

/**
 * Uses the view lifecycle, so the job is cancelled when the view is destroyed; calling it while
 * the fragment has no view throws.
 */
fun Fragment.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job {
    return viewLifecycleOwner.lifecycleScope.launch(block = block)
}

suspend fun Flow<Boolean>.collectVisibility(whenTrue: View, whenFalse: View) {
    collect { show ->
        whenTrue.visibility = if (show) View.VISIBLE else View.GONE
        // Exactly one of the two views is visible after each emission.
        whenFalse.visibility = if (!show) View.VISIBLE else View.GONE
    }
}

/**
 * Each non-null part is prefixed with ", ", for example code 5 and message "x" give ", errorCode =
 * 5, errorMsg = x"; all nulls give an empty string.
 */
fun buildErrorMessage(errorCode: Int?, errorMsg: String?, exception: Throwable?): String {
    return buildString {
        errorCode?.let { append(", errorCode = $errorCode") }
        errorMsg?.let { append(", errorMsg = $errorMsg") }
        exception?.let { append(", exception = ${exception.message}") }
    }
}
