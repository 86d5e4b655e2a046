package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the page indicator view library (not on Maven Central): a plain View under the library's
 * name; updateState, which the pager's data observer calls when the pages change, and onIndicatorUpdated,
 * which the indicator's controller calls when its value changes, redraw it.
 */
public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState() {
        invalidate();
    }

    /** The indicator's value changed: redraw with it. */
    public void onIndicatorUpdated() {
        invalidate();
    }
}
