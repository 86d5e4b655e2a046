package com.tornevo.core.model;

/** One test, asked for by its id. */
public class TestTitleByIdResponseModel {
    /**
     * Data is null when the body has none, so check it before reading the test.
     */
    public TestTitleModel data;
}
