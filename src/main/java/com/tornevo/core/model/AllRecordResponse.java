package com.tornevo.core.model;

import java.util.List;

/** A list of classes the backend sends (a folder's contents). */
public class AllRecordResponse {
    /**
     * This is null unless something fills it, so check it before iterating.
     */
    public List<AllRecordModel> data;
}
