package com.tornevo.core.model;

import java.util.List;

/** A page of live classes. */
public class NavigationLiveClassModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<AllRecordModel> data;
}
