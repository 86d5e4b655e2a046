package com.google.crypto.tink.shaded.protobuf

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/** Checks shared by the merged classes. */
object f_2 {
    /** An unboxed enum parameter (ordinal + 1) must not be 0, which stands for null. */
    @JvmStatic
    fun z(value: Int, name: String) {
        // Only 0 fails; any other value, a negative one included, passes.
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** The error for a person entry of a notification, which the builder cannot hand on as a person. */
    @JvmStatic
    fun t(persons: Iterator<*>): Throwable =
        UnsupportedOperationException("Cannot add person to notification: " + persons.next())

    /** Linear interpolation: [start] plus [fraction] of the way from [from] to [to]. */
    @JvmStatic
    fun o(to: Float, from: Float, fraction: Float, start: Float): Float = (to - from) * fraction + start

    /** A modifier followed by another (Modifier.then): the plain Modifier adds nothing. */
    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier =
        if (other === Modifier) modifier else CombinedModifier(modifier, other)
}
