package app.controllers

/** A work constraint's controller: the state it last saw and the callback told of it. */
abstract class StateController {
    /**
     * Both fields are null until a value or callback is set.
     */
    @JvmField var currentValue: Any? = null
    @JvmField var callback: Any? = null

    abstract fun updateCallback(callback: Any?, value: Any?)
}
