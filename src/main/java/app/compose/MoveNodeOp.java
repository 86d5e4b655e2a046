/*
 * Moves content from a source binding to the binding that the source resolves for an anchor. The
 * applyMove call is wrapped in the composer's startMove and endMove. MoveFixupOp performs the same
 * move after replaying its fixups.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Anchor;
import app.compose.core.Binding;
import app.compose.core.Composer;

public final class MoveNodeOp extends ComposeOperation {

    public static final MoveNodeOp instance = new MoveNodeOp(0, 2, 1);

    public MoveNodeOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        Binding from = (Binding) args.readObject(1);
        Anchor anchor = (Anchor) args.readObject(0);
        composer.startMove();
        // This getClass call throws NullPointerException for a null anchor, so resolve never
        // receives null.
        anchor.getClass();
        Binding toBinding = from.resolve(anchor);
        composer.applyMove(from, toBinding);
        composer.endMove();
    }

    @Override
    public final String objectArgName(int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index == 1) {
            return "from";
        }
        return super.objectArgName(index);
    }
}
