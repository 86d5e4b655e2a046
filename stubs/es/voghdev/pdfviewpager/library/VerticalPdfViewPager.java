package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the vertical PDF page pager (library not on Maven Central): a plain FrameLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class VerticalPdfViewPager extends FrameLayout {
    public VerticalPdfViewPager(Context context) {
        super(context);
    }

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
