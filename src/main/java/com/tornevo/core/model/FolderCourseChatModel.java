package com.tornevo.core.model;

/** A course's chat room: its room id and the course's name. */
public class FolderCourseChatModel {
    public String roomId;
    public String name;

    /**
     * Both fields stay public and mutable after construction.
     */
    public FolderCourseChatModel(String roomId, String name) {
        this.roomId = roomId;
        this.name = name;
    }
}
