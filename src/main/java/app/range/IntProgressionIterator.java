/*
 * Walks the ints of a progression from first toward last by step, keeping a hasNext flag and the
 * final element so it knows when to stop.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean nonEmpty = true;
        // Empty when a positive step starts past last or a non-positive step starts below it; for
        // example (5, 1, 1) yields nothing.
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasNext = nonEmpty;
        // An empty iterator parks next at last, so the final-element check in nextInt throws on
        // the first call.
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Stepping must land exactly on finalElement; for (1, 7, 3) it returns 1, 4, 7, and a
        // further call throws.
        if (i == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return i;
    }
}
