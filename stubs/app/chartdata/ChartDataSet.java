package app.chartdata;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the chart library's data set (library not on Maven Central): its entries in order of x. */
public class ChartDataSet {
    public final List<ChartEntry> entries = new ArrayList<>();

    /**
     * The entry at x, else by rounding: 1 the first entry after x, 2 the last entry before it,
     * otherwise the closest one; null when there are no entries.
     */
    public ChartEntry entryForX(float x, float closestToY, int rounding) {
        ChartEntry before = null;
        ChartEntry after = null;
        for (ChartEntry entry : entries) {
            if (entry.x == x) {
                return entry;
            }
            if (entry.x < x) {
                before = entry;
            } else if (after == null) {
                after = entry;
            }
        }
        if (rounding == 1) {
            return after != null ? after : before;
        }
        if (rounding == 2) {
            return before != null ? before : after;
        }
        if (before == null || after == null) {
            return before != null ? before : after;
        }
        return x - before.x <= after.x - x ? before : after;
    }
}
