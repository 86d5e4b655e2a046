package b1

import androidx.compose.ui.Modifier

/** A modifier element that configures an [f_2] made for its key ([z]'s [Key.a]) through [A]. */
class l_2(val z: Key, val A: (f_2) -> Unit) : Modifier.Element {
    /**
     * Key is not a data class, so two Keys are equal only when they are the same instance.
     */
    class Key(val a: Any?)
}
