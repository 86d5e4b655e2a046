package D

import androidx.compose.ui.unit.Dp

/** The project's copy of an offset node: places its content at [M], [N], mirrored in RTL when [O]. */
class I_2(var M: Dp, var N: Dp, var O: Boolean)
