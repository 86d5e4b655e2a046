package app.range;

import kotlin.internal.ProgressionUtilKt;

/**
 * Ints from first to last by a non-zero step; last is the final element the step reaches.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        // Snapped to the final element the step reaches: start 1, end 10, step 4 gives last 9.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        // A negative step is empty when first is below last.
        return step > 0 ? first > last : first < last;
    }
}
