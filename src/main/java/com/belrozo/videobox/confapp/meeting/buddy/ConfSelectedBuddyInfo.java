package com.belrozo.videobox.confapp.meeting.buddy;

/** The meeting attendees picked: the name shown for them, and whether everyone was picked. */
public class ConfSelectedBuddyInfo {
    /**
     * Both fields are set once in the constructor; a different selection needs a new instance.
     */
    private final String nameValue;
    private final boolean allSelected;

    public ConfSelectedBuddyInfo(String nameValue, boolean allSelected) {
        this.nameValue = nameValue;
        this.allSelected = allSelected;
    }

    public String getNameValue() {
        return nameValue;
    }

    public boolean isAllSelected() {
        return allSelected;
    }
}
