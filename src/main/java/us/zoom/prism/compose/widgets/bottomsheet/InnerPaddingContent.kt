/*
 * Builds the main-content slot that receives PaddingValues from its caller and centres a button,
 * labelled by mainContentButton, in a full-width box; titleBottomSheet passes it as content.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Padding comes before fillMaxWidth, so the box fills only the width left inside the caller's
 * insets instead of drawing beneath them.
 */
internal val innerPaddingContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier =
            Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The align(Alignment.Center) modifier repeats the Box's contentAlignment, so either one
        // alone would still centre the button.
        Button(
            onClick = {},
            modifier = Modifier.align(Alignment.Center),
            content = mainContentButton
        )
    }
}
