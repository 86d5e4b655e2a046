package com.tornevo.core.model;

/** A test paper of a test series: whether it is free ("1") and whether the user has completed it. */
public class TestPaperModel {
    private String freeFlag;
    private boolean completed;

    public String getFreeFlag() {
        return freeFlag;
    }

    public boolean isCompleted() {
        return completed;
    }
}
