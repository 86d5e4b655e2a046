package com.tornevo.core.model;

/** A post of the feed, as the backend lists it. */
public class FeedDataModel {
    /**
     * id is a string, so compare it with equals, not as a number.
     */
    public String id;
    public String title;
}
