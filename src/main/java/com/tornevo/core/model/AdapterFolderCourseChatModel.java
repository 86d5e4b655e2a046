package com.tornevo.core.model;

/** A message of a folder course's chat room; the newest is listed first. A live video's message has its link and stream status. */
public class AdapterFolderCourseChatModel {
    /**
     * There are no setters or constructor arguments, so every field reads null unless a
     * deserializer fills it.
     */
    private String postedAt;
    private String streamStatus;
    private String message;
    private String link;

    public String getPostedAt() {
        return postedAt;
    }

    public String getStreamStatus() {
        return streamStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
