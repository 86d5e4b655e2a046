package app.lazylist

import app.binding.DispatchLambda
import app.binding.Orientation
import app.modifier.ModifierNode
import app.node.SemanticsModifierNode
import app.semantics.AccessibilityAction
import app.semantics.ScrollAxisRange
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver

class LazyScrollState(
    var itemsProvider: () -> ItemProvider,
    var measurer: ScrollSemanticsState,
    var orientation: Orientation,
    var reverseLayout: Boolean
) : ModifierNode(), SemanticsModifierNode {
    var scrollToItemAction: IndexLookupFunction? = null
    val indexLookup = IndexLookupFunction(this,0)

    lateinit var scrollAxisRange: ScrollAxisRange

    init {
            initState()
    }

    override val autoInvalidate get() = false

    override val clearDescendants get() = false

    /**
     * Builds the axis range from the live offset lambdas; the scroll-to-index action exists only
     * when reverseLayout is set.
     */
    fun initState() {
        scrollAxisRange = ScrollAxisRange(
            IndexedSizeLambda(this,1),
            IndexedSizeLambda(this, 2)
        )
        // When this is null, no scrollToIndex action is added in applySemantics.
        scrollToItemAction = if (reverseLayout) IndexLookupFunction(this, 1) else null
    }

    override fun mergeDescendants() = false

    override fun applySemantics(receiver: SemanticsReceiver) {
        SemanticsProperties.isTraversalGroup.setValue(receiver, true)

        val config = receiver as SemanticsConfig
        // Publishes the key-to-index lookup so accessibility services can resolve item keys to
        // positions.
        config.set(SemanticsProperties.indexForKey, indexLookup)
        // Only one scroll axis range is published, chosen by orientation.
        if (orientation == Orientation.Vertical)
            SemanticsProperties.verticalScrollAxisRange.setValue(receiver, scrollAxisRange)
        else
            SemanticsProperties.horizontalScrollAxisRange.setValue(receiver, scrollAxisRange)

        scrollToItemAction?.let {
            config.set(SemanticsActions.scrollToIndex, AccessibilityAction(null, it))
        }

        config.set(
            SemanticsActions.getScrollViewportLength,
            AccessibilityAction(null, DispatchLambda(IndexedSizeLambda(this, 0), 20))
        )

        SemanticsProperties.collectionInfo.setValue(receiver, measurer.collectionInfo())
    }
}
