package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Stand-in for the bar chart view (library not on Maven Central): a plain View under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class BarChart extends View {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
