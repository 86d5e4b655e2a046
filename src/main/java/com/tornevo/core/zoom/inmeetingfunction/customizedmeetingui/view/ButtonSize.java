package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view;

/**
 * Callback role of the meeting screen's views that MeetingActivityCallbacks takes on; the views
 * call nothing through it.
 */
public interface ButtonSize {
}
