package com.tornevo.core.model;

/** A course as the backend lists it. */
public class CourseModel implements java.io.Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
