package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Stand-in for the PDF page view (library not on Maven Central): a plain RelativeLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class PDFView extends RelativeLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
