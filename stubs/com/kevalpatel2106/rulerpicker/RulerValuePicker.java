package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the ruler-style value picker (library not on Maven Central): a plain FrameLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class RulerValuePicker extends FrameLayout {
    public RulerValuePicker(Context context) {
        super(context);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
