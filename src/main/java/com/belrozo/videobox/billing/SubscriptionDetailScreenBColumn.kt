/*
 * Composable that draws a full-width column arranged from the top and centred horizontally. The
 * column holds only a horizontal divider in the theme's outlineVariant colour.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SubscriptionDetailScreenBColumn(modifier: Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so any modifiers the caller passes are
    // applied before the width fill.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant, thickness = 0.dp)
    }
}
