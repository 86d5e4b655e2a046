package app.chartrender;

/** Stand-in for the chart library's data renderer (library not on Maven Central): it draws with the chart's animator. */
public class ChartRenderer {
    public final Object animator;

    public ChartRenderer(Object animator) {
        this.animator = animator;
    }
}
