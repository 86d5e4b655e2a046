package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * Stand-in for the voice-record button (library not on Maven Central): a plain ImageView under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class RecordButton extends ImageView {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
