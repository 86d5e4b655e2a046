package E

import androidx.compose.ui.layout.Placeable

/** A measured item of a lazy list; [g] places it in the list's placement scope. */
interface s_2 {
    /**
     * Needs the scope of the placement in progress; Placeable placement only works inside one.
     */
    fun g(scope: Placeable.PlacementScope)
}
