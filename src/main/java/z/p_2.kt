package z

import androidx.compose.ui.graphics.Shape

/** The project's copy of a background node: [P] is the shape it fills. */
class p_2(var P: Shape)
