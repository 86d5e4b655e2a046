package com.tornevo.core.model;

import java.util.List;

/** The papers of a test series, each with the user's completion. */
public class TestTitleResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<TestPaperModel> data;
}
