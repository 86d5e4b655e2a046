package com.tornevo.core.model;

/**
 * A test of a test series; a test with a password opens only when the user types it. Its type says whether it is
 * taken on screen ("online") or on an OMR sheet ("omr", its papers and key in the file at omrUrl); time is in
 * minutes.
 */
public class TestTitleModel {
    public String id;
    public String title;
    /**
     * The time is minutes as text, unlike QuizTitleModel's time, which is in seconds; convert
     * before mixing the two.
     */
    public String time;
    public String testType;
    public String omrUrl;
    private String password;
    private String uiType;

    public String getPassword() {
        return password;
    }

    public String getUiType() {
        return uiType;
    }
}
