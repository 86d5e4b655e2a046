package com.tornevo.core.model;

/** One doubt (a student's question) of a course, as the doubt screens show it. */
public class DoubtListDataModel {
    public String courseId;
    /**
     * datetime and createdAt are separate fields, and both are kept as text.
     */
    public String datetime;
    public String doubt;
    public String examId;
    public String doubtNumber;
    public String imageUrl;
    public String answer;
    public String answerImage;
    public String answeredBy;
    public String createdAt;
    public String userId;
    public String userName;
    public String status;

    /**
     * All thirteen arguments are Strings, so the compiler cannot catch a swapped pair. Keep every
     * call site in exactly this order.
     */
    public DoubtListDataModel(String courseId, String datetime, String doubt, String examId, String doubtNumber,
                              String imageUrl, String answer, String answerImage, String answeredBy, String createdAt,
                              String userId, String userName, String status) {
        this.courseId = courseId;
        this.datetime = datetime;
        this.doubt = doubt;
        this.examId = examId;
        this.doubtNumber = doubtNumber;
        this.imageUrl = imageUrl;
        this.answer = answer;
        this.answerImage = answerImage;
        this.answeredBy = answeredBy;
        this.createdAt = createdAt;
        this.userId = userId;
        this.userName = userName;
        this.status = status;
    }
}
