package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/** Colours of the prism full-screen dialog. */
data class DialogStyleSet(val backgroundColor: Color, val topBarColor: Color, val iconColor: Color, val titleColor: Color)
