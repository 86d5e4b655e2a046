/*
 * Gives ops positional access into an owning OperationBuffer. readInt indexes the buffer's ints
 * array from highestIndex, and readObject indexes its objects array from visibleCount.
 * updateVisibleRange treats the owner as a ChartRenderer and writes those same index fields from a
 * chart's visible X range.
 */
package app.compose;

import app.chartdata.ChartDataSet;
import app.chartdata.ChartEntry;
import app.chartrender.ChartRenderer;
import app.chartview.VisibleRangeProvider;

public final class OperationArgs {

    public final Object owner;

    public int lowestIndex;

    public int highestIndex;

    public int visibleCount;

    public OperationArgs(Object owner) {
        this.owner = owner;
    }

    public int readInt(int offset) {
        return ((OperationBuffer) owner).ints[this.highestIndex + offset];
    }

    public Object readObject(int offset) {
        return ((OperationBuffer) owner).objects[this.visibleCount + offset];
    }

    public void updateVisibleRange(VisibleRangeProvider chart, ChartDataSet transformer) {
        ((ChartRenderer) owner).animator.getClass();
        // Clamping 1.0 into the range 0 to 1 always gives 1.0, so visibleCount is the plain index
        // difference cut to int.
        float max = Math.max(0.0F, Math.min(1.0F, 1.0F));
        float low = chart.getLowestVisibleX();
        float high = chart.getHighestVisibleX();
        ChartEntry lowEntry = transformer.entryForX(low, Float.NaN, 2);
        ChartEntry highEntry = transformer.entryForX(high, Float.NaN, 1);
        // A missing entry maps to index 0. For example, entries found at indexes 4 and 10 give
        // lowestIndex 4, highestIndex 10 and visibleCount 6.
        int lowIdx = lowEntry == null ? 0 : transformer.entries.indexOf(lowEntry);
        this.lowestIndex = lowIdx;
        int highIdx = highEntry == null ? 0 : transformer.entries.indexOf(highEntry);
        this.highestIndex = highIdx;
        this.visibleCount = (int) ((highIdx - lowIdx) * max);
    }
}
