package app.debug

import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash shield: an object or class whose code threw is remembered and its guarded code is skipped
 * from then on.
 */
object DebugGuard {
    /** Whether the shield is on (the SDK's instrument start turns it on). */
    @JvmField
    var enabled = false

    /**
     * Weak keys let a remembered owner still be collected. The synchronized wrapper lets several
     * threads add at once.
     */
    @JvmField
    val disabledClasses: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * The throwable itself is not kept; only its owner is.
     */
    @JvmStatic
    fun handleError(th: Throwable, owner: Any) {
        disabledClasses.add(owner)
    }
}
