package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the one-time-password entry view (library not on Maven Central): a plain FrameLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
