package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider library's pager (not on Maven Central): a plain frame that keeps its
 * adapter and the card it is on.
 */
public class CardSliderViewPager extends FrameLayout {
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter != null && item >= 0 && item < adapter.getItemCount()) {
            currentItem = item;
        }
    }
}
