/*
 * An immutable value holding a progress bar's current value and its FloatRange, with value-based
 * equality and a text form.
 */
package app.semantics.core;

import app.range.FloatRange;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo Indeterminate = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // The check runs after the fields are assigned, but throwing means no instance escapes.
        // Float.NaN, or 0f/0f, throws IllegalArgumentException.
        if (Float.isNaN(current)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // Mixes the float's bit pattern with the range hash as (bits * 31 + range.hashCode()) *
        // 31.
        int hash = Float.floatToIntBits(this.current) * 31;
        return (this.range.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0; the class has no steps field.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
