package chart;

/** Stand-in for the chart library's line data set (library not on Maven Central): the range of its y values. */
public class LineSeries {
    public float yMax;
    public float yMin;
}
