package androidx.compose.material3

/**
 * Stand-in for a Material3-internal drag state host (the served library keeps it internal): a holds the
 * offset and velocity states (runtime.MutableFloatState).
 */
class z_2(@JvmField val a: Holder) {
    class Holder(@JvmField val offsetState: Any?, @JvmField val velocityState: Any?)
}
