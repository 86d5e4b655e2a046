/*
 * Pushes every element of an Object[] argument onto the applier, in array order. An empty array
 * pushes nothing.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;

public final class InsertNodesOp extends ComposeOperation {

    public static final InsertNodesOp instance = new InsertNodesOp(0, 1, 1);

    public InsertNodesOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        // The single object argument must be an Object[], or the cast throws ClassCastException.
        Object[] nodes = (Object[]) args.readObject(0);
        for (Object node : nodes) {
            applier.push(node);
        }
    }

    @Override
    public final String objectArgName(int index) {
        if (index == 0) {
            return "nodes";
        }
        return super.objectArgName(index);
    }
}
