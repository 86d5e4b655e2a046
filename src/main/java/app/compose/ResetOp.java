/*
 * Sets the composer's current position to 0 with setCurrent. It takes no arguments and ignores the
 * applier and the registry.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;

public final class ResetOp extends ComposeOperation {

    public static final ResetOp instance = new ResetOp(0, 0, 3);

    public ResetOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        composer.setCurrent(0);
    }
}
