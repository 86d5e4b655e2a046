package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

/**
 * Stand-in for the web view that shows math formulas (library not on Maven Central): a plain WebView under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class MathView extends WebView {
    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
