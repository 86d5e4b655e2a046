package com.tornevo.core.model;

import java.util.List;

/** A quiz: its questions and the time it allows, in seconds. */
public class QuizTitleModel {
    public String id;
    public String title;
    /**
     * The time is seconds as text, unlike TestTitleModel's time, which is in minutes.
     */
    public String time;
    public List<TestQuestionModel> questions;
}
