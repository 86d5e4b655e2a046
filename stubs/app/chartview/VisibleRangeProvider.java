package app.chartview;

/** Stand-in for the chart library's chart as data provider (library not on Maven Central): the x range on screen. */
public interface VisibleRangeProvider {
    float getLowestVisibleX();

    float getHighestVisibleX();
}
