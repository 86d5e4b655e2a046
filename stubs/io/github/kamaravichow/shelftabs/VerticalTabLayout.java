package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for the vertical tab strip (library not on Maven Central): a plain LinearLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it. It has no pager of its own, so populateFromPagerAdapter,
 * which the pager's data observer calls when the pages change, only lays it out again.
 */
public class VerticalTabLayout extends LinearLayout {
    public VerticalTabLayout(Context context) {
        super(context);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populateFromPagerAdapter() {
        requestLayout();
    }
}
