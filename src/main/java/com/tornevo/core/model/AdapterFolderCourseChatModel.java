package com.tornevo.core.model;

/** A message of a folder course's chat room; the newest is listed first. */
public class AdapterFolderCourseChatModel {
    private String postedAt;
    private String streamStatus;

    public String getPostedAt() {
        return postedAt;
    }

    public String getStreamStatus() {
        return streamStatus;
    }
}
