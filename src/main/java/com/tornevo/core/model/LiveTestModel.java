package com.tornevo.core.model;

import java.util.List;

/** The tests open live now. */
public class LiveTestModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<TestTitleModel> data;
}
