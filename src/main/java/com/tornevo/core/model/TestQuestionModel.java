package com.tornevo.core.model;

import java.util.List;

/** A question of a test or quiz: its options and, once the test is over, the index of the right one. */
public class TestQuestionModel {
    public String id;
    public String question;
    public List<String> options;
    /**
     * The right option's index is kept as text, so parse it before indexing options.
     */
    public String answer;
}
