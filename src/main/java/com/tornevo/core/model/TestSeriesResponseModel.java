package com.tornevo.core.model;

import java.util.List;

/** The test series the backend lists. */
public class TestSeriesResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<TestSeriesModel> data;
}
