package com.tornevo.core.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A quiz under way: its time left, its countdown and the text that shows it. */
public class QuizReportFragment extends Fragment {
    public long timeLeftMillis;
    public CountDownTimer countDownTimer;
    public Binding binding;

    /** The quiz screen's views that the countdown updates. */
    public static class Binding {
        public final TextView timerText;

        public Binding(TextView timerText) {
            this.timerText = timerText;
        }
    }
}
