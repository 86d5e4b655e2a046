package app.util.helpers

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The sign-in SDK's feature toggles as its feature checks set them: the active feature and the
 * codeless view indexing, with the toggles as last read.
 */
object FeatureFlags {
    /**
     * Both toggles start off.
     */
    @JvmField
    val active = AtomicBoolean(false)

    @JvmField
    val enabled = AtomicBoolean(false)

    /**
     * Starts with both off, matching the atomics' initial values.
     */
    @JvmField
    var snapshot = FeatureFlagsSnapshot(active = false, enabled = false)
}

/** The toggles as read at one moment. */
class FeatureFlagsSnapshot(val active: Boolean, val enabled: Boolean)
