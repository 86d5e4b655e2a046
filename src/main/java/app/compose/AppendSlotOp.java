/*
 * Appends one value into the slot table at the end of the group that an anchor points to, and only
 * while the composer is not inserting. If the value is an ObserverHolder, its observer is first
 * added to the registry's observer list. The composer's insert and current positions are moved to
 * the target slot, one slot is added there and the value is stored. The saved positions are then
 * restored, each shifted by one when the new slot landed at or before them.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Anchor;
import app.compose.core.Composer;
import app.compose.core.ComposeStateFactory;
import app.compose.core.ObserverHolder;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;

public final class AppendSlotOp extends ComposeOperation {

    /**
     * Shared instance whose two object arguments are the anchor and the value, read at offsets 0
     * and 1 and matching the names objectArgName gives.
     */
    public static final AppendSlotOp instance = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        Anchor anchor = (Anchor) args.readObject(0);
        Object value = args.readObject(1);
        if (value instanceof ObserverHolder) {
            RememberObserver observer = ((ObserverHolder) value).observer;
            ((ArrayList) manager.observers).add(observer);
        }
        // An append works only on the existing table, so the op fails during an insert pass.
        if (composer.inserting != 0) {
            ComposeStateFactory.fail("Can only append a slot if not current inserting");
            throw null;
        }
        int insertIndex = composer.insertIndex;
        int currentIndex = composer.currentIndex;
        int slotIndex = composer.anchorIndex(anchor);
        int[] groups = composer.groups;
        int endOfGroup = composer.groupAt(slotIndex + 1);
        int insertTarget = composer.findInsertIndex(endOfGroup, groups);
        composer.insertIndex = insertTarget;
        composer.currentIndex = insertTarget;
        composer.addNodes(1, slotIndex);
        // Both saved positions shift on the insert index alone. For example, a saved insertIndex
        // of 7 with a target of 5 puts the new slot before it, so insert and current both grow by
        // one. A saved insertIndex of 3 leaves both unchanged.
        if (insertIndex >= insertTarget) {
            insertIndex++;
            currentIndex++;
        }
        composer.slots[insertTarget] = value;
        composer.insertIndex = insertIndex;
        composer.currentIndex = currentIndex;
    }

    @Override
    public final String objectArgName(int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index == 1) {
            return "value";
        }
        return super.objectArgName(index);
    }
}
