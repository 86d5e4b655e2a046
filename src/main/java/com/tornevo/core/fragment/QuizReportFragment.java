package com.tornevo.core.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A quiz under way: its time left, its countdown and the text that shows it. */
public class QuizReportFragment extends Fragment {
    public long timeLeftMillis;
    public CountDownTimer countDownTimer;
    public Binding binding;
    public Quiz quiz;
    public String reportType;
    public String issueId;
    public Reporter viewModel;

    /** The quiz being reported. */
    public static class Quiz {
        public String id;
    }

    /** Sends a report about the quiz to the backend. */
    public interface Reporter {
        void reportQuiz(int quizId, String issueId, String reportType, String description);
    }

    /** The quiz screen's views that the countdown updates. */
    public static class Binding {
        public final TextView timerText;

        public Binding(TextView timerText) {
            this.timerText = timerText;
        }
    }
}
