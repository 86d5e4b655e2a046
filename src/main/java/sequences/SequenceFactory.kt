package sequences

/** Builds the sequence that starts at seed and goes on with next until it gives null. */
object SequenceFactory {
    /**
     * A null seed gives an empty sequence, and next is never called.
     */
    fun generate(next: (Any) -> Any?, seed: Any?): Sequence<Any> = generateSequence(seed, next)
}
