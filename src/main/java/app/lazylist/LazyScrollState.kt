/*
 * Compose semantics node for a lazy list that publishes its scroll axis range, key-to-index
 * lookup, scroll-to-index and viewport-length actions, and collection info. The range and actions
 * are lambdas that read itemsProvider and measurer each time they are called, so they report
 * current values without being rebuilt. Only initState decides whether the scroll action exists,
 * so it has to run again after userScrollEnabled changes; the constructor calls it once.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lazylist

import app.binding.DispatchLambda
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

class LazyScrollState(
    var itemsProvider: () -> ItemProvider,
    var measurer: ScrollSemanticsState,
    var orientation: Orientation,
    var userScrollEnabled: Boolean
) : ModifierNode(), SemanticsModifierNode {
    /**
     * Null while user scrolling is disabled, and applySemantics then leaves out the ScrollToIndex
     * action.
     */
    var scrollToItemAction: IndexLookupFunction? = null
    val indexLookup = IndexLookupFunction(this,0)

    lateinit var scrollAxisRange: ScrollAxisRange

    init {
            initState()
    }

    /**
     * Automatic invalidation is off, so a change to these properties does not refresh the
     * semantics on its own.
     */
    override val shouldAutoInvalidate get() = false

    override val shouldClearDescendantSemantics get() = false

    /**
     * Builds the axis range from the live offset lambdas; the scroll-to-index action exists only
     * when user scrolling is enabled.
     */
    fun initState() {
        scrollAxisRange = ScrollAxisRange(
            IndexedSizeLambda(this,1),
            IndexedSizeLambda(this, 2)
        )
        scrollToItemAction = if (userScrollEnabled) IndexLookupFunction(this, 1) else null
    }

    override val shouldMergeDescendantSemantics get() = false

    override fun SemanticsReceiver.applySemantics() {
        val receiver = this
        receiver[SemanticsProperties.IsTraversalGroup] = true

        val config = receiver as SemanticsConfig
        config.set(SemanticsProperties.IndexForKey, indexLookup as (Any) -> Int)
        // Only one axis range is published: the vertical one for vertical lists, the horizontal
        // one otherwise.
        if (orientation == Orientation.Vertical)
            receiver[SemanticsProperties.VerticalScrollAxisRange] = scrollAxisRange
        else
            receiver[SemanticsProperties.HorizontalScrollAxisRange] = scrollAxisRange

        scrollToItemAction?.let {
            config.set(SemanticsActions.ScrollToIndex, AccessibilityAction(null, it as (Int) -> Boolean))
        }

        config.set(
            SemanticsActions.GetScrollViewportLength,
            AccessibilityAction(null, DispatchLambda(IndexedSizeLambda(this@LazyScrollState, 0), 20))
        )

        receiver[SemanticsProperties.CollectionInfo] = measurer.collectionInfo()
    }
}
