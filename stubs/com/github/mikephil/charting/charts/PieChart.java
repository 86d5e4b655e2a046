package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Stand-in for the pie chart view (library not on Maven Central): a plain View under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
