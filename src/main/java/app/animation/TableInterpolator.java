/*
 * Turns an animation fraction into a value by linear interpolation over equally spaced table
 * samples, clamping to 0 and 1 outside them.
 */
package app.animation;

import android.view.animation.Interpolator;


public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // With 5 samples and input 0.6, min is 2 and the result is 40% from table[2] to table[3];
        // capping at length-2 keeps min+1 in range.
        int min = Math.min((int) ((table.length - 1) * input), table.length - 2);
        float stepSize = this.step;
        float start = table[min];
        return (table[min + 1] - start) * ((input - (min * stepSize)) / stepSize) + start;
    }
}
