package com.tornevo.core.model;

import java.util.List;

/** A page of job notifications. */
public class JobNotificationResponse {
    /**
     * This is null unless filled, and each job's title may be null too.
     */
    public List<Job> data;

    /** A job notification: its title. */
    public static class Job {
        public String id;
        public String title;
    }
}
