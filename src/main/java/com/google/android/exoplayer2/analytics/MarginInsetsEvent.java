/*
 * Serves two roles depending on the interface used. As an insets listener it treats target as
 * margin layout params and sets the left and right margins to the fixed bases first and second
 * plus the system window insets. As a ListenerSet event it reports a surface size change, with
 * target as the event time and first and second as the size.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;

public final class MarginInsetsEvent implements ListenerSet.Event, OnApplyWindowInsetsListener {
   public final Object target;
   public final int first;
   public final int second;

   public MarginInsetsEvent(int first, int second, Object target) {
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.target;
      // Margins are recomputed from the stored bases each time, so repeated inset dispatches do
      // not add up: a base of 16 with a left inset of 24 gives 40 every time. The insets are
      // returned unconsumed.
      params.leftMargin = this.first + insets.getSystemWindowInsetLeft();
      params.rightMargin = this.second + insets.getSystemWindowInsetRight();
      return insets;
   }

   @Override
   public void invoke(Object value) {
      ((AnalyticsListener)value).onSurfaceSizeChanged((AnalyticsListener.EventTime)this.target, this.first, this.second);
   }
}
