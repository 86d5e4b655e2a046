package app.chartdata;

/** Stand-in for the chart library's entry (library not on Maven Central): a point of a data set. */
public class ChartEntry {
    public final float x;
    public final float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
