package common

/** Takes values handed to it. */
interface ListenerHolder {
    /**
     * value may be null, and implementations must accept that.
     */
    fun accept(value: Any?)
}
