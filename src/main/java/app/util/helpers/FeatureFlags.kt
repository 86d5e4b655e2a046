package app.util.helpers

import java.util.concurrent.atomic.AtomicBoolean

/** A feature of the sign-in SDK that its feature check turns on or off. */
object FeatureFlags {
    @JvmField
    val active = AtomicBoolean(false)
}
