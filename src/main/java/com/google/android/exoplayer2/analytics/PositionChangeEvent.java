/*
 * Holds three objects and an int whose meaning depends on the constructor. Built with position
 * infos, it is a ListenerSet event that reports a position discontinuity. Built with a list and
 * two strings, it is a context menu callback that forwards the click to a list item action
 * handler.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import us.zoom.proguard.MenuClickListener;
import us.zoom.proguard.ZoomListItemActions;

public final class PositionChangeEvent implements ListenerSet.Event, MenuClickListener {
   public final Object first;
   public final int code;
   public final Object second;
   public final Object third;

   /**
    * Stores eventTime in first and the discontinuity reason in code.
    */
   public PositionChangeEvent(int code, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
      this.first = eventTime;
      this.code = code;
      this.second = oldPosition;
      this.third = newPosition;
   }

   /**
    * Items go in first and the two strings in second and third, so invoke must not be used on this
    * form, because its casts to EventTime and PositionInfo would fail.
    */
   public PositionChangeEvent(List items, String firstText, String secondText, int code) {
      this.first = items;
      this.second = firstText;
      this.third = secondText;
      this.code = code;
   }

   @Override
   public void invoke(Object value) {
      AnalyticsListener listener = (AnalyticsListener)value;
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
      Player.PositionInfo oldPosition = (Player.PositionInfo)this.second;
      Player.PositionInfo newPosition = (Player.PositionInfo)this.third;
      // The reason is passed last, after both positions, although the constructor takes it first.
      listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, this.code);
   }

   @Override
   public void onContextMenuClick(View view, int position) {
      // The captured list, both strings and code are passed ahead of the clicked view and its
      // position.
      ZoomListItemActions.onMenuItemClick((List)this.first, (String)this.second, (String)this.third, this.code, view, position);
   }
}
