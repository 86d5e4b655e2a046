/*
 * A private RowScope composable lambda whose empty body draws nothing.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private val nullContent: @Composable RowScope.() -> Unit = {
}
