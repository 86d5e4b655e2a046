package com.tornevo.core.model;

/** A report of an issue with a quiz. */
public class ReportQuizQuestionBodyModel {
    /**
     * Unlike the other ids, quiz_id is an int, so it goes out as a JSON number, not a string.
     */
    public final int quiz_id;
    public final String issue_id;
    public final String report_type;
    public final String description;
    public final String user_id;

    public ReportQuizQuestionBodyModel(int quizId, String issueId, String reportType, String description, String userId) {
        this.quiz_id = quizId;
        this.issue_id = issueId;
        this.report_type = reportType;
        this.description = description;
        this.user_id = userId;
    }
}
