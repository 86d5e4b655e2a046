package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * Stand-in for the zoomable photo view (library not on Maven Central): a plain ImageView under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
