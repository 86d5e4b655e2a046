/*
 * Hands the exit step to ComposeStateFactory.applyExit, passing the composer and the observer
 * registry. It reads no arguments and does not use the applier.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;
import app.compose.core.ComposeStateFactory;

public final class ExitGroupOp extends ComposeOperation {

    public static final ExitGroupOp instance = new ExitGroupOp(0, 0, 3);

    public ExitGroupOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        ComposeStateFactory.applyExit(composer, manager);
    }
}
