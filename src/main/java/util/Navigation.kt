package util

import navigation.NavDestination
import navigation.NavGraph

object RuntimeSupport {
    /** The destination, its parent graph, that graph's parent, and so on up to the root. */
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }

    /** Rethrows the failure that a continuation was resumed with (lambdas.ContinuationBase). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Any other value passes through with no effect, including null.
        if (result is lambdas.ContinuationBase.Failure) throw result.exception
    }
}

object GraphHelpers {
    /** The graph's start destination, following nested graphs to the first plain destination. */
    fun findStartDestination(graph: NavGraph): NavDestination {
        var destination: NavDestination = graph
        // Each step goes one nested graph deeper, until it reaches a destination that is not a
        // graph.
        while (destination is NavGraph) {
            destination = destination.startDestination
        }
        return destination
    }
}
