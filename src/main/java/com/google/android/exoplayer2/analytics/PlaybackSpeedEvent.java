/*
 * Wraps an event time and a float, and when invoked for a listener it reports them through
 * onVolumeChanged, so value is delivered as the new volume.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackSpeedEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final float value;

   public PlaybackSpeedEvent(AnalyticsListener.EventTime eventTime, float value) {
      this.eventTime = eventTime;
      this.value = value;
   }

   @Override
   public final void invoke(Object listener) {
      ((AnalyticsListener)listener).onVolumeChanged(this.eventTime, this.value);
   }
}
