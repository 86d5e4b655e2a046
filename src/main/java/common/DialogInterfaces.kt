package common

/** Makes the item a dialog starts from. */
interface DialogInterfaces {
    /**
     * The return type is Any, so the caller casts the result to the type it expects.
     */
    fun create(): Any
}
