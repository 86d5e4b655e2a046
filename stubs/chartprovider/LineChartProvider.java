package chartprovider;

import chart.LineChartData;

/** Stand-in for the chart library's line data provider (library not on Maven Central): the chart's y range and data. */
public interface LineChartProvider {
    float getYChartMax();

    float getYChartMin();

    LineChartData getLineData();
}
