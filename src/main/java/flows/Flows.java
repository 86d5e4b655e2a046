package flows;

import images.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Making state flows and waiting for a flow's first value. */
public final class Flows {
    private Flows() {
    }

    public static MutableStateFlow stateFlow(Object initial) {
        return new MutableStateFlow(initial);
    }

    /** Suspends until the flow gives its first value. */
    public static Object await(Flow flow, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED while waiting; throws NoSuchElementException if the flow
        // ends without a value.
        return FlowKt.first(flow, continuation);
    }
}
