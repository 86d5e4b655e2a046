package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/** Colours of the prism alert dialog. */
data class DialogColorSet(val containerColor: Color, val titleColor: Color, val textColor: Color)
