package com.tornevo.core.model;

import java.util.List;

/** The questions of a test. */
public class TestSectionResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<TestQuestionModel> data;
}
