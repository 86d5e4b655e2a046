package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test series: its course (a paid paper opens only in a course's series) and whether the user bought it. */
public class TestSeriesModel {
    public String id;
    public String title;
    @SerializedName("course_id")
    public String courseId;
    /**
     * This is false when absent, so a missing field reads as not bought.
     */
    public boolean purchased;
}
