package testing

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Every node of this Compose root's unmerged semantics tree, parents before children. */
fun ViewRootForTest.semanticsNodes(): List<SemanticsNode> {
    // The unmerged tree keeps a text inside a clickable row as its own node, with the row as its
    // parent.
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        all.add(node)
        node.children.forEach { walk(it) }
    }
    walk(semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** The first node that shows [text]. */
fun List<SemanticsNode>.withText(text: String) =
    first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

/** Clicks the node that shows [text], or its nearest clickable ancestor. */
fun List<SemanticsNode>.click(text: String) {
    var node: SemanticsNode? = withText(text)
    // A text node seldom has the click itself, so this climbs to the nearest ancestor that has.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    // Throws NullPointerException when no node up to the root is clickable.
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
