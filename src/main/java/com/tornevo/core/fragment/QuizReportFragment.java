package com.tornevo.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.UserPrefs;

import api.ApiClient;
import app.billing.ui.ActionClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timers.PollCountDownTimer;

/**
 * The quizzes (get/quiztitles), then the quiz picked under way: its time left counts down in its text
 * (PollCountDownTimer's quiz mode, the time-up dialog at the end), and its report button opens the report dialog,
 * whose submit (ActionClickListener kind 7) sends the issue picked (Test_Series/report_question_quiz).
 */
public class QuizReportFragment extends Fragment {
    public long timeLeftMillis;
    public CountDownTimer countDownTimer;
    public Binding binding;
    public QuizTitleModel quiz;
    public String reportType;
    public String issueId;
    /**
     * Both callbacks are empty, so neither a sent report nor a failed one shows anything on
     * screen.
     */
    public Reporter viewModel = (quizId, issueId, reportType, description) -> ApiClient.getInstance().getChannelApi()
            .reportQuizQuestion(new ReportQuizQuestionBodyModel(quizId, issueId, reportType, description,
                    UserPrefs.getInstance().getUserId()))
            .enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                }
            });
    private View screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = inflater.inflate(R.layout.quiz_screen, container, false);
        // The timer text is kept in the binding for the countdown to update.
        binding = new Binding(screen.findViewById(R.id.quiz_timer));
        RecyclerView list = screen.findViewById(R.id.quiz_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        screen.findViewById(R.id.quiz_report).setOnClickListener(button -> report());
        // Offset 0 asks for the first page of quiz titles.
        ApiClient.getInstance().getChannelApi().getQuizTitles(0, UserPrefs.getInstance().getUserId(), "")
                .enqueue(new Callback<QuizTitlesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                        // A failed status or a missing body or data leaves the list empty without
                        // a message; only a network failure shows the toast.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            // Each row shows the quiz's title and starts that quiz when tapped.
                            list.setAdapter(new TextRowAdapter<>(response.body().data, quiz -> quiz.title,
                                    quiz -> row -> startQuiz(quiz)));
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                        // The failure can arrive after the fragment has left its activity, and
                        // requireContext would then throw.
                        if (isAdded()) {
                            Toast.makeText(requireContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return screen;
    }

    /** The quiz picked: its questions show and its time (in seconds) starts counting down. */
    private void startQuiz(QuizTitleModel picked) {
        quiz = picked;
        // The list and the quiz under way share the screen: one hides as the other shows.
        screen.findViewById(R.id.quiz_list).setVisibility(View.GONE);
        screen.findViewById(R.id.quiz_under_way).setVisibility(View.VISIBLE);
        ((TextView) screen.findViewById(R.id.quiz_title)).setText(quiz.title);
        StringBuilder questions = new StringBuilder();
        for (int i = 0; i < quiz.questions.size(); i++) {
            TestQuestionModel question = quiz.questions.get(i);
            // Questions are numbered from 1, and each option follows on its own line, indented by
            // two spaces.
            questions.append(getString(R.string.test_question, i + 1, question.question)).append('\n');
            for (String option : question.options) {
                questions.append("  ").append(option).append('\n');
            }
        }
        ((TextView) screen.findViewById(R.id.quiz_questions)).setText(questions.toString().trim());
        // quiz.time is whole seconds: "90" gives 90 000 ms. A time that is not a number throws
        // NumberFormatException.
        countDownTimer = new PollCountDownTimer(this, Long.parseLong(quiz.time) * 1000L, 3).start();
    }

    /** The report dialog: an issue picked (its id and name) and a description. */
    private void report() {
        Boolean[] picked = {false};
        String[] issues = getResources().getStringArray(R.array.quiz_issues);
        Dialog dialog = QuestionReportFragment.reportDialog(requireContext(), R.string.report_quiz_title, issues, id -> {
            // issueId is the 1-based position as text, so the third issue sends "3"; reportType is
            // that issue's name.
            issueId = String.valueOf(id);
            reportType = issues[id - 1];
            picked[0] = true;
        });
        dialog.findViewById(R.id.report_submit).setOnClickListener(new ActionClickListener(this, picked,
                (EditText) dialog.findViewById(R.id.report_description), dialog, 7));
        // This dialog is shown here directly, not through a DialogFragment.
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown stops with the view so it no longer updates the timer text. It is null
        // when no quiz was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
