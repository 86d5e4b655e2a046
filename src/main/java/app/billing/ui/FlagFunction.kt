package app.billing.ui

/** A yes/no test over one value, for FunctionPredicate's kind 2. */
class FlagFunction(private val test: (Any?) -> Boolean) : (Any?) -> Any? {
    /**
     * The Boolean result is returned boxed as Any? to fit the function type.
     */
    override fun invoke(value: Any?): Any? = test(value)
}
