package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Stand-in for the line chart view (library not on Maven Central): a plain View under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
