package us.zoom.prism.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.prism.R;

/** A tab of a ZMPrismTabLayout declared in a layout: its id, tag and text. */
public class ZMPrismTabNode extends View {
    private final CharSequence text;

    public ZMPrismTabNode(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismTabNode);
        // Null when android:text is not set.
        text = a.getText(R.styleable.ZMPrismTabNode_android_text);
        // The text is copied before the array is recycled, so nothing reads it afterwards.
        a.recycle();
    }

    public int getTabId() {
        // The view's android:id, or View.NO_ID (-1) when none is set.
        return getId();
    }

    public CharSequence getText() {
        return text;
    }
}
