package E0

/** The project's copy of a drag-and-drop manager: [b] holds the drop targets interested in the drag. */
class q0_2 {
    val b = mutableSetOf<Any?>()
}
