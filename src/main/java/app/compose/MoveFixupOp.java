/*
 * Replays a recorded fixup list against a nested composer opened from the source binding, then
 * moves content from that binding to the binding it resolves for an anchor. If the replay throws,
 * the nested composer is marked failed and the throwable is rethrown unchanged. Otherwise it is
 * marked succeeded, and only then does the move run, between startMove and endMove on the outer
 * composer.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Anchor;
import app.compose.core.Binding;
import app.compose.core.Composer;
import app.compose.core.ComposeStateFactory;

public final class MoveFixupOp extends ComposeOperation {

    public static final MoveFixupOp instance = new MoveFixupOp(0, 3, 1);

    public MoveFixupOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        Binding from = (Binding) args.readObject(1);
        Anchor anchor = (Anchor) args.readObject(0);
        DualOperandStacks fixups = (DualOperandStacks) args.readObject(2);
        Composer nestedComposer = from.beginComposition();
        try {
            // A pending entry in the second buffer means the recorded fixups were left unbalanced,
            // so the op fails before replaying anything.
            if (fixups.second.hasPending()) {
                ComposeStateFactory.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }
            OperationBuffer fixupOps = fixups.first;
            // The fixups run against the nested composer, not the outer one, while sharing the
            // same applier and registry.
            fixupOps.execute(applier, nestedComposer, manager);
        } catch (Throwable e) {
            nestedComposer.setSucceeded(false);
            throw e;
        }
        nestedComposer.setSucceeded(true);
        composer.startMove();
        // This getClass call only forces a NullPointerException on a null anchor before resolve is
        // called.
        anchor.getClass();
        Binding target = from.resolve(anchor);
        composer.applyMove(from, target);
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
        if (index == 2) {
            return "fixups";
        }
        return super.objectArgName(index);
    }
}
