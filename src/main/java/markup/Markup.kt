package markup

/** A node of a parsed markup document; [isText] tells a text node. */
interface MarkupNode {
    /**
     * True for a text node, which gives its text; a group node holds children.
     */
    fun isText(): Boolean
}

/** A markup text node: its [text]. */
interface RazorpayConfig : MarkupNode {
    val text: String?
}

/** A markup node that holds child nodes. */
interface GroupNode : MarkupNode

/** How markup is written out. */
class RenderOptions
