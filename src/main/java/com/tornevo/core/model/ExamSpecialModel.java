package com.tornevo.core.model;

/** A special exam as the backend sends it: title, date and time, and view count. */
public class ExamSpecialModel {
    private String title;
    private String dateAndTime;
    /**
     * views is text and may be null, so parse it before doing any arithmetic.
     */
    private String views;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }
}
