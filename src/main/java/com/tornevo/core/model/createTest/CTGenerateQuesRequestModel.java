package com.tornevo.core.model.createTest;

import java.util.List;

/** The request that generates a created test: its questions, its test series and its time in minutes. */
public class CTGenerateQuesRequestModel {
    private final List<?> selectedQuestions;
    private final String testSeriesId;
    /**
     * The test's length in minutes, kept as text; the fields are only set here and sent.
     */
    private final String time;

    public CTGenerateQuesRequestModel(List<?> selectedQuestions, String testSeriesId, String time) {
        this.selectedQuestions = selectedQuestions;
        this.testSeriesId = testSeriesId;
        this.time = time;
    }
}
