package com.tornevo.core.model.createTest;

import com.tornevo.core.model.TestTitleModel;

/** The test created from the chosen questions. */
public class CTGenerateQuesResponseModel {
    /**
     * The created test, read from the answer's data field.
     */
    public TestTitleModel data;
}
