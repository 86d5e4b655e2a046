package c8

/** A suspend lambda of some arity. */
typealias i_2 = lambdas.SuspendLambdaBase
