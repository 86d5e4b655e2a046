package com.tornevo.core.model;

/** A test of a test series; a test with a password opens only when the user types it. */
public class TestTitleModel {
    private String password;
    private String uiType;

    public String getPassword() {
        return password;
    }

    public String getUiType() {
        return uiType;
    }
}
