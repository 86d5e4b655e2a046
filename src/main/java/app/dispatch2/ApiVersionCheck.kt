package app.dispatch2

/** The owner of a backend call whose answer MultiTypeHandler (kind 6) shows in [target], a Context. */
interface ApiVersionCheck {
    /**
     * Typed as Any? here; MultiTypeHandler uses it as a Context.
     */
    val target: Any?
}
