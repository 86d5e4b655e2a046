package c0

/**
 * The project's copy of a saveable-state holder: [a] keeps the states saved for each key that is not
 * shown, [b] the registry holder of each key shown now.
 */
class h_2 {
    /**
     * Keys may be null; values are maps as performSave returns them.
     */
    val a = mutableMapOf<Any?, Map<String, List<Any?>>>()
    val b = mutableMapOf<Any?, f_2>()
}
