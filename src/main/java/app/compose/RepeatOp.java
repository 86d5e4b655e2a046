/*
 * Pops the applier as many times as the op's single int argument says.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;

public final class RepeatOp extends ComposeOperation {

    public static final RepeatOp instance = new RepeatOp(1, 0, 2);

    public RepeatOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        // A count of zero or less pops nothing because the loop body never runs.
        int count = args.readInt(0);
        for (int i = 0; i < count; i++) {
            applier.pop();
        }
    }

    @Override
    public final String intArgName(int index) {
        if (index == 0) {
            return "count";
        }
        return super.intArgName(index);
    }
}
