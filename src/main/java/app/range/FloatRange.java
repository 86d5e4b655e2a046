/*
 * Float range from 0.0 up to an inclusive end, whose equality and hash treat any range with a
 * negative end as one shared empty range.
 */
package app.range;

public final class FloatRange {
    public final float end;

    public FloatRange(float f) {
        this.end = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their end
        if (0.0f <= this.end || 0.0f <= ((FloatRange) obj).end) {
            // Reached when either end is non-negative, so a non-empty range equals only a range
            // with the identical end.
            return this.end == ((FloatRange) obj).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float f = this.end;
        if (0.0f <= f) {
            return (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(f);
        }
        // A NaN end also fails the test above, so it hashes and compares as empty.
        return -1;
    }

    @Override
    public final String toString() {
        return "0.0.." + this.end;
    }
}
