package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Stand-in for the voice-record bar (library not on Maven Central): a plain RelativeLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it. It keeps the record listener that its button tells of a take.
 */
public class RecordView extends RelativeLayout {
    f_2 recordListener;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(f_2 listener) {
        recordListener = listener;
    }
}
