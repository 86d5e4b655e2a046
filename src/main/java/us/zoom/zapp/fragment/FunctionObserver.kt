/*
 * Adapts a plain function into a LiveData Observer that calls it with every changed value, null
 * included.
 */
package us.zoom.zapp.fragment

import androidx.lifecycle.Observer

internal class FunctionObserver<T : Any?>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
