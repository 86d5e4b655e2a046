package com.tornevo.core.model;

/** A course as the backend lists it. */
public class CourseModel implements java.io.Serializable {
    private String id;
    private String courseSlug;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public void setCourseSlug(String courseSlug) {
        this.courseSlug = courseSlug;
    }
}
