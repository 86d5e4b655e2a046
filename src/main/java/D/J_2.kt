package D

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** The project's copy of a pixel-offset node: [M] gives the offset, mirrored in RTL when [N]. */
class J_2(var M: Density.() -> IntOffset, var N: Boolean)
