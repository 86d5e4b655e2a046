package com.tornevo.core.model;

/** A report of an issue with a test question. */
public class ReportQuestionRequestModel {
    /**
     * The field names serve as the body's keys, so they stay snake_case; renaming one changes the
     * request.
     */
    public final String question_id;
    public final String issue;
    public final String description;
    public final String user_id;

    public ReportQuestionRequestModel(String questionId, String issue, String description, String userId) {
        this.question_id = questionId;
        this.issue = issue;
        this.description = description;
        this.user_id = userId;
    }
}
