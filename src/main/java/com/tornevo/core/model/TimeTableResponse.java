package com.tornevo.core.model;

import java.util.List;

/** The classes of the user's courses (live, recorded, meeting or web), as the backend lists them (its data). */
public class TimeTableResponse {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<AllRecordModel> data;
}
