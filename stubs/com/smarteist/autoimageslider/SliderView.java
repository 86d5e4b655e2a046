package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the image slider view (library not on Maven Central): a plain FrameLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class SliderView extends FrameLayout {
    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
