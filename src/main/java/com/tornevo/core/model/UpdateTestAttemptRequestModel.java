package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

/** The end of an attempt: the user's answer (an option's index, or "" for none) and time spent on each question. */
public class UpdateTestAttemptRequestModel {
    public String user_id;
    public String test_title_id;
    /**
     * Starts empty, so an attempt with no answers is sent as an empty list rather than leaving the
     * key out.
     */
    public List<Answer> answers = new ArrayList<>();

    public static class Answer {
        public String question_id;
        public String answer;
        public long time_spent;
    }
}
