package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.ImageView;

/**
 * Stand-in for the voice-record button (library not on Maven Central): a plain ImageView under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it. Held down, it records: pressing starts a take, letting go
 * finishes it (or, under a second, reports it too short), and a gesture taken away cancels it; its record
 * view's listener hears each.
 */
public class RecordButton extends ImageView {
    private RecordView recordView;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        f_2 listener = recordView == null ? null : recordView.recordListener;
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onStart();
                break;
            case MotionEvent.ACTION_UP:
                if (event.getEventTime() - event.getDownTime() < 1000) {
                    listener.x();
                } else {
                    listener.w();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onCancel();
                break;
            default:
                break;
        }
        return true;
    }
}
