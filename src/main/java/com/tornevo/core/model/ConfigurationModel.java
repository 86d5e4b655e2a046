package com.tornevo.core.model;

/** The app's remote configuration: per-area settings. */
public class ConfigurationModel {
    public Course course;

    public static class Course {
        public String EXTERNAL_ZOOM_MEETING_ENABLED;
    }
}
