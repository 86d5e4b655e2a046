package pooling

/** A pooled object whose verifier records whether it is back in the pool. */
interface Recyclable {
    fun verifier(): Verifier

    class Verifier {
        /**
         * Volatile so a release on one thread is seen by checks on others.
         */
        @Volatile
        @JvmField
        var released: Boolean = false
    }
}
