/*
 * Moves the composer forward by calling advanceBy with a distance taken from the op's single int
 * argument.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;

public final class DistanceOp extends ComposeOperation {

    public static final DistanceOp instance = new DistanceOp(1, 0, 2);

    public DistanceOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        // The distance is read at offset 0 from the args' int position in the owning buffer, and
        // it is passed on without a range check.
        int distance = args.readInt(0);
        composer.advanceBy(distance);
    }

    @Override
    public final String intArgName(int index) {
        if (index == 0) {
            return "distance";
        }
        return super.intArgName(index);
    }
}
