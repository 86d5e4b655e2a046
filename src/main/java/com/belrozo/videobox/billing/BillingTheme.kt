package com.belrozo.videobox.billing

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The subscription screens' Material theme, light or dark as the system is. */
@Composable
fun BillingTheme(content: @Composable () -> Unit) {
    // Read on each composition, so a change of system theme swaps the default Material schemes.
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
}
