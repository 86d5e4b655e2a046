package functions

/** A function of two arguments: Kotlin's own. */
typealias PairFunction = Function2<Any?, Any?, Any?>
