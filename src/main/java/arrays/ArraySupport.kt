package arrays

object ArraySupport {
    /**
     * Every slot gets the same reference, so a mutable value is shared rather than copied.
     */
    fun <T> fill(array: Array<T>, value: T) = array.fill(value)
}
