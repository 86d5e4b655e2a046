package androidx.transition

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in for Compose foundation's internal lazy list as HelperUtils.composeContent calls it with its
 * composer: hands on to the public LazyColumn.
 */
object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        changed: Int, changed1: Int, flingBehavior: FlingBehavior, verticalArrangement: Arrangement.Vertical,
        contentPadding: PaddingValues, state: LazyListState, composer: Composer, modifier: Modifier,
        horizontalAlignment: Alignment.Horizontal, content: (Any?) -> Unit, userScrollEnabled: Boolean
    ) {
        val column: @Composable () -> Unit = {
            LazyColumn(
                modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled
            ) { content(this) }
        }
        (column as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A failed check: throws IllegalStateException with the message. */
    @JvmStatic
    fun z(message: String): Nothing = throw IllegalStateException(message)
}
