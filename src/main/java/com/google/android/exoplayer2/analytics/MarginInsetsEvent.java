package com.google.android.exoplayer2.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

/**
 * target is MarginLayoutParams when used as an insets listener and EventTime when used as a
 * listener event. Each instance serves only the role its target fits.
 */
public final class MarginInsetsEvent implements ListenerSet.Event, OnApplyWindowInsetsListener {
   public final Object target;
   public final int first;
   public final int second;

   /**
    * Takes target last, unlike the field order.
    */
   public MarginInsetsEvent(int first, int second, Object target) {
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return SearchView.c((ViewGroup.MarginLayoutParams)this.target, this.first, this.second, view, insets);
   }

   @Override
   public void invoke(Object value) {
      ((AnalyticsListener)value).onSurfaceSizeChanged((AnalyticsListener.EventTime)this.target, this.first, this.second);
   }
}
