package com.tornevo.core.model;

import java.util.List;

/** The quizzes the backend lists. */
public class QuizTitlesResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<QuizTitleModel> data;
}
