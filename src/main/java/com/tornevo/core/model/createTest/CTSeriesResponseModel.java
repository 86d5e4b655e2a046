package com.tornevo.core.model.createTest;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/** The test series a user's own tests are made in. */
public class CTSeriesResponseModel {
    /**
     * The user's test series, as the backend lists them.
     */
    public List<TestSeriesModel> data;
}
