package app.compose;

import app.async.ContentBinding;
import app.compose.core.Composer;
import app.fragment.ObserverRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Recorded operations in order, their int and object arguments each in one flat run. */
public final class OperationBuffer {
    private final List<ComposeOperation> operations = new ArrayList<>();
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    private int intSize;
    private int objectSize;

    /** Records an operation with its arguments; each array holds what the operation's counts say. */
    public void push(ComposeOperation operation, int[] intArgs, Object[] objectArgs) {
        // The arrays grow only to exact need and never shrink; Math.max keeps the current length
        // when the arguments fit.
        ints = Arrays.copyOf(ints, Math.max(ints.length, intSize + operation.intCount));
        objects = Arrays.copyOf(objects, Math.max(objects.length, objectSize + operation.objectCount));
        // arraycopy throws when intArgs or objectArgs hold fewer entries than the operation's
        // counts.
        System.arraycopy(intArgs, 0, ints, intSize, operation.intCount);
        System.arraycopy(objectArgs, 0, objects, objectSize, operation.objectCount);
        intSize += operation.intCount;
        objectSize += operation.objectCount;
        operations.add(operation);
    }

    public boolean hasPending() {
        return !operations.isEmpty();
    }

    /** Applies every operation in order, then forgets them. */
    public void execute(ContentBinding applier, Composer composer, ObserverRegistry manager) {
        OperationArgs args = new OperationArgs(this);
        for (ComposeOperation operation : operations) {
            operation.apply(args, applier, composer, manager);
            // The cursor moves past each operation's arguments only after that operation applies,
            // so the next one reads its own run.
            args.highestIndex += operation.intCount;
            args.visibleCount += operation.objectCount;
        }
        operations.clear();
        // Object slots are cleared so the buffer holds no references after execute; the ints need
        // no clearing.
        Arrays.fill(objects, 0, objectSize, null);
        intSize = 0;
        objectSize = 0;
    }
}
