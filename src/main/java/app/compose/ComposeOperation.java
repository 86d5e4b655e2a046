package app.compose;

import app.async.ContentBinding;
import app.compose.core.Composer;
import app.fragment.ObserverRegistry;

/**
 * One kind of recorded slot-table change (Compose keeps its own internal): how many int and object
 * arguments it takes, and what it does to the applier, the writer and the remembered observers.
 */
public abstract class ComposeOperation {
    /**
     * These counts say how many arguments push copies from the caller's arrays and how far execute
     * moves past them.
     */
    public final int intCount;
    public final int objectCount;
    public final int defaultsMask;

    protected ComposeOperation(int intCount, int objectCount, int defaultsMask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.defaultsMask = defaultsMask;
    }

    public abstract void apply(OperationArgs args, ContentBinding applier, Composer composer, ObserverRegistry manager);

    public String intArgName(int index) {
        return "IntParameter(" + index + ')';
    }

    public String objectArgName(int index) {
        return "ObjectParameter(" + index + ')';
    }
}
