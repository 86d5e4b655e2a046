package us.zoom.uinova.compose

import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in the light and the dark system theme. */
@Preview(name = "light")
@Preview(name = "dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class ZmDynamicPreview
