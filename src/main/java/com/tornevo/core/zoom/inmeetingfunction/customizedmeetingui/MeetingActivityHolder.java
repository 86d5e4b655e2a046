package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

/** The meeting screen a dialog of it acts on. */
public final class MeetingActivityHolder {
    /**
     * The field is final, so the holder always points at the screen it was made with.
     */
    public final MyMeetingActivity activity;

    public MeetingActivityHolder(MyMeetingActivity activity) {
        this.activity = activity;
    }
}
