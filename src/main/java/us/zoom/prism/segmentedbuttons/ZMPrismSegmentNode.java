package us.zoom.prism.segmentedbuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.prism.R;

/** A segment of ZMPrismSegmentedButtons declared in a layout: its id, tag, text and checked state. */
public class ZMPrismSegmentNode extends View {
    private final CharSequence text;
    private final boolean checked;

    public ZMPrismSegmentNode(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSegmentNode);
        // Null when android:text is not set.
        text = a.getText(R.styleable.ZMPrismSegmentNode_android_text);
        // Unchecked unless android:checked is set.
        checked = a.getBoolean(R.styleable.ZMPrismSegmentNode_android_checked, false);
        // The attribute values are copied into fields before the array is recycled, so nothing
        // reads it afterwards.
        a.recycle();
    }

    public int getSegmentId() {
        // The view's android:id, or View.NO_ID (-1) when none is set.
        return getId();
    }

    public CharSequence getText() {
        return text;
    }

    public boolean getChecked() {
        return checked;
    }
}
