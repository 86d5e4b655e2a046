/*
 * Calls a Function1 stored as object argument 0, passing it the Composition stored as object
 * argument 1. The composer, the applier and the registry are not used.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;
import androidx.compose.runtime.Composition;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionOp extends ComposeOperation {

    public static final InvokeFunctionOp instance = new InvokeFunctionOp(0, 2, 1);

    public InvokeFunctionOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        ((Function1) args.readObject(0)).invoke((Composition) args.readObject(1));
    }

    /**
     * Labels the two object arguments for indices 0 and 1 and defers to the base naming for any
     * other index.
     */
    @Override
    public final String objectArgName(int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index == 1) {
            return "composition";
        }
        return super.objectArgName(index);
    }
}
