package com.tornevo.core.model;

import java.util.List;

/** The backend's list of special exams: its status, their total count, the page of them and a message. */
public class EPSpecialResponse {
    public int status;
    /**
     * This is a string, not a number, and counts all exams rather than just this page.
     */
    public String total;
    public List<ExamSpecialModel> data;
    public String message;
}
