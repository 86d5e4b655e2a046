package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user cannot swipe: pages change only when the code sets them.
 */
public class DisabledSwipeViewPager extends ViewPager {
    public DisabledSwipeViewPager(Context context) {
        super(context);
    }

    public DisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        // Because touches are never intercepted, they still reach the page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // Because the event is not consumed, drags do nothing; setCurrentItem still changes pages.
        return false;
    }
}
