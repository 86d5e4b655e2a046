/*
 * On each pass the composer skips to the end of the current group and ends it, popping the applier
 * when the group reached is a node. The loop stops once the current group is 0, or is negative
 * while groups are still pending. That last group is then ended without a skip or a pop.
 */
package app.compose;

import app.fragment.ObserverRegistry;

import app.async.ContentBinding;

import app.compose.core.Composer;
import app.compose.core.ComposeStateFactory;

public final class SkipGroupOp extends ComposeOperation {

    public static final SkipGroupOp instance = new SkipGroupOp(0, 0, 3);

    public SkipGroupOp(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager) {
        // Closes open groups one by one, popping the applier for each node group.
        for (;;) {
            int g = composer.currentGroup;
            // A negative group with no pending groups does not stop the loop, so unwinding
            // continues.
            if ((g < 0 && composer.pendingGroups > 0) || g == 0) {
                composer.endGroup();
                return;
            }
            composer.skipToGroupEnd();
            int current = composer.currentGroup;
            int[] groups = composer.groups;
            // The node check reads the group the composer is at after skipToGroupEnd, not the one
            // it held when the pass began.
            if (ComposeStateFactory.isNode(composer.groupAt(current), groups)) {
                applier.pop();
            }
            composer.endGroup();
        }
    }
}
