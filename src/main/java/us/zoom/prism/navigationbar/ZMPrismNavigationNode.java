package us.zoom.prism.navigationbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.prism.R;

/** An item of a ZMPrismNavigationBar declared in a layout: its id, tag, text and icon. */
public class ZMPrismNavigationNode extends View {
    private final CharSequence text;
    private final int iconRes;

    public ZMPrismNavigationNode(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismNavigationNode);
        // Null when android:text is not set.
        text = a.getText(R.styleable.ZMPrismNavigationNode_android_text);
        // 0 when no icon is set.
        iconRes = a.getResourceId(R.styleable.ZMPrismNavigationNode_android_icon, 0);
        // The attribute values are copied into fields before the array is recycled, so nothing
        // reads it afterwards.
        a.recycle();
    }

    public int getItemId() {
        // The view's android:id, or View.NO_ID (-1) when none is set.
        return getId();
    }

    public CharSequence getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }
}
