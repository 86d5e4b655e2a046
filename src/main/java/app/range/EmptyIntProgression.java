/*
 * Integer progression whose equality, hash and text use only first and last, with every empty
 * instance counted as equal to every other.
 */
package app.range;

public final class EmptyIntProgression extends IntProgression {
    /**
     * Shared instance built from start 1, endInclusive 0 and step 1.
     */
    public static final EmptyIntProgression EMPTY = new EmptyIntProgression(1, 0, 1);

    public EmptyIntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EmptyIntProgression)) {
            return false;
        }
        if (isEmpty() && ((EmptyIntProgression) obj).isEmpty()) {
            return true;
        }
        // Step is not compared, so two ranges with the same ends but different steps are equal.
        if (this.first == ((IntProgression) obj).first && this.last == ((IntProgression) obj).last) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example 2..5 hashes to 2*31+5 = 67, while every empty range hashes to -1 so that
        // hash agrees with equals.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        int a = this.first;
        int b = this.last;
        return a > b;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
