package windowlayout

import java.lang.reflect.Method

/** A listener added to the window library: removing it hands the same proxy to its remove method. */
class WindowLayoutRegistration(
    private val removeMethod: Method, private val receiver: Any, private val listener: Any
) {
    fun dispose() {
        // Passes the exact proxy that was added, since the proxy compares by identity.
        removeMethod.invoke(receiver, listener)
    }
}
