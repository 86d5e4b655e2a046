package chart;

/** Stand-in for the chart library's line chart data (library not on Maven Central): the range of all its y values. */
public class LineChartData {
    public float yMax;
    public float yMin;
}
