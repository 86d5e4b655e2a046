/*
 * Closes the composer's current group with endGroup. It reads no arguments and leaves the applier
 * and the registry untouched.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;

public final class EndGroupOp extends ComposeOperation {

    public static final EndGroupOp instance = new EndGroupOp(0, 0, 3);

    public EndGroupOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        composer.endGroup();
    }
}
