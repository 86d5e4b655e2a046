package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** Reports an issue with a test question; the tree holds none of its code. */
public abstract class QuestionReportFragment extends Fragment {
    public Reporter viewModel;
    public Question question;
    public String selectedIssue;

    /** The question being reported. */
    public static class Question {
        public String id;
    }

    /** Sends the report to the backend. */
    public interface Reporter {
        void reportQuestion(String questionId, String issue, String description);
    }
}
