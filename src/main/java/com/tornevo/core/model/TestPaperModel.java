package com.tornevo.core.model;

/**
 * A test paper of a test series as the series lists it: whether it is free ("1"), whether it is active yet ("1"),
 * and whether the user has completed it.
 */
public class TestPaperModel {
    public String id;
    public String title;
    private String freeFlag;
    private String active;
    private boolean completed;

    public String getFreeFlag() {
        return freeFlag;
    }

    public boolean isActive() {
        // Anything other than "0" counts as active, so a missing field (null) leaves the paper
        // open.
        return !"0".equals(active);
    }

    public boolean isCompleted() {
        return completed;
    }
}
