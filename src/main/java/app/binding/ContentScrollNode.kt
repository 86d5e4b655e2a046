package app.binding

/**
 * The project's copy of a node that scrolls its content to bring requested bounds into view, through
 * [scrollLogic]; [reverseDirection] flips the sign of its scroll deltas.
 */
class ContentScrollNode(
    var reverseDirection: Boolean,
    val scrollLogic: ScrollLogic,
)
