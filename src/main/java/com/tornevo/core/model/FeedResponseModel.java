package com.tornevo.core.model;

import java.util.List;

/** A page of the feed's posts. */
public class FeedResponseModel {
    /**
     * This holds one page only and is null unless the body fills it.
     */
    public List<FeedDataModel> data;
}
