/*
 * Sets the composer's current position to the index that the composer reports for an anchor
 * argument.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Anchor;
import app.compose.core.Composer;

public final class UpdateAnchorOp extends ComposeOperation {

    public static final UpdateAnchorOp instance = new UpdateAnchorOp(0, 1, 1);

    public UpdateAnchorOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        Anchor anchor = (Anchor) args.readObject(0);
        // A null anchor throws NullPointerException here, before anchorIndex is reached.
        anchor.getClass();
        int idx = composer.anchorIndex(anchor);
        composer.setCurrent(idx);
    }

    @Override
    public final String objectArgName(int index) {
        if (index == 0) {
            return "anchor";
        }
        return super.objectArgName(index);
    }
}
