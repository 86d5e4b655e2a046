package E

import A.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.util.helpers.HelperUtils

/** HelperUtils.composeContent's restart block: composes the list again with the same arguments. */
class b_2(
    private val modifier: Modifier, private val state: LazyListState, private val padding: PaddingValues,
    private val arrangement: Arrangement.Vertical, private val alignment: Alignment.Horizontal,
    private val fling: r_2, private val scrollEnabled: Boolean, private val content: (Any?) -> Unit,
    private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of the changed flags is always set, which Compose reads as a forced run, so the
        // restarted call runs even when every argument is unchanged.
        HelperUtils.composeContent(
            changed or 1, defaults, fling,
            arrangement, padding, state, composer, modifier, alignment, content, scrollEnabled
        )
    }
}
