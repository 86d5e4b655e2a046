package com.tornevo.core.model;

import java.util.List;

/** A page of recorded classes. */
public class RecordedUpcomingResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<AllRecordModel> data;
}
