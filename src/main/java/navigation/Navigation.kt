/*
 * Small navigation model: destinations nested in graphs, options for one navigation, back stack
 * entries, and a controller that holds a graph. NavDestination merges its default arguments with
 * the arguments of a call. NavGraph makes itself the parent of its start destination. Navigator
 * subclasses decide what one navigate call shows.
 */
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/** A screen that can be navigated to, inside its [parent] graph; [defaultArguments] fill in missing ones. */
open class NavDestination(val id: Int) {
    /**
     * It starts null, and NavGraph's init sets it on its start destination.
     */
    var parent: NavGraph? = null
    val defaultArguments = Bundle()

    /** The default arguments with [args] laid over them; null when both are empty. */
    fun addInDefaultArgs(args: Bundle?): Bundle? {
        if ((args == null || args.isEmpty) && defaultArguments.isEmpty) {
            return null
        }
        // Copying defaultArguments into a new Bundle leaves the defaults unchanged when args are
        // laid over them. Example: defaults {a=1, b=2} with args {b=3} give {a=1, b=3}, and null
        // args with the same defaults give a copy of them.
        val merged = Bundle(defaultArguments)
        if (args != null) {
            merged.putAll(args)
        }
        return merged
    }

    companion object {
        const val DESTINATION_MARKER = 0
    }
}

/** A graph of destinations, entered at [startDestination]. */
class NavGraph(id: Int, val startDestination: NavDestination) : NavDestination(id) {
    init {
        // From construction on, the start destination's parent points back at this graph.
        startDestination.parent = this
    }

    companion object {
        const val GRAPH_MARKER = 0
    }
}

/** How one navigation is done: pop up to [popUpToId] ([inclusive]: that one too). */
class NavOptions(val popUpToId: Int, val inclusive: Boolean)

/** Builds the options of one navigation: its animations and what it pops. */
class NavOptionsBuilder {
    val anim = AnimBuilder()
    var popUpToId = -1
    var inclusive = false

    class AnimBuilder {
        var enter = -1
        var exit = -1
    }
}

/** One visit of a destination, with its arguments. */
class BackStackEntry(
    val context: Context,
    val destination: NavDestination,
    private val arguments: Bundle?,
    val hostLifecycleState: Lifecycle.State,
    val viewModelProvider: Any?,
) {
    fun arguments(): Bundle? = arguments
}

object NavEntries {
    fun create(
        context: Context,
        destination: NavDestination,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        viewModelProvider: Any?,
    ) = BackStackEntry(context, destination, arguments, hostLifecycleState, viewModelProvider)
}

/** Navigates within [graph]; [currentDestination] is where it is now. */
class NavController(val context: Context, private val graph: NavGraph) {
    /**
     * Null means there is no destination yet, and currentDestination passes that on as it is.
     */
    private var current: NavDestination? = null
    private var lifecycleState = Lifecycle.State.INITIALIZED
    var viewModelProvider: Any? = null

    fun graph(): NavGraph = graph

    fun currentDestination(): NavDestination? = current

    fun hostLifecycleState(): Lifecycle.State = lifecycleState
}

/** A navigator's state, kept by its [controller]. */
class ControllerNavigatorState(val controller: NavController)

/** Shows destinations of one kind; [navigate] gives the destination shown, or null if it did not navigate. */
abstract class Navigator(private val state: Any) {
    fun state(): Any = state

    abstract fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination?
}
