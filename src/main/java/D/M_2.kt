package D

import androidx.compose.foundation.layout.PaddingValues

/** The project's copy of a padding node: pads its content by [M]. */
class M_2(var M: PaddingValues)
