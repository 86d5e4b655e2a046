package notify

/** How a notification shows its text; kind 4 shows the whole text when expanded. */
class TextStyle(@JvmField val kind: Int)
