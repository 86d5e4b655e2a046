package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.QuestionListAdapter;
import com.tornevo.core.fragment.QuestionReportFragment;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.billing.ui.Stopwatch;
import app.billing.ui.TestUiResolver;
import app.scroll.ViewClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test screen (extras test, mode: 1 or 2 an attempt, 3 a review of a completed test): a header in the exam's
 * look (TestUiResolver), two tabs over its question list (the second, the questions answered, is
 * ViewClickListener 22), one question at a time timed by a stopwatch that pauses while the screen is away, a report
 * of a question's issue (QuestionReportFragment), and ending the attempt from the submit dialog
 * (ViewClickListener 21), which sends the answers with their times (Test_Series/end_test_attemptv4) and shows the
 * score.
 */
public class TestActivity extends CustomAppCompatActivity {
    private int tabMode;
    private TextView firstTabView;
    private TextView secondTabView;
    private RecyclerView recyclerView;
    /**
     * This is null until the sections load. answeredQuestions guards for that.
     */
    private List<?> questionList;
    private int currentIndex;
    private Object uiResolver;

    private TestTitleModel test;
    private int mode;
    private final Stopwatch stopwatch = new Stopwatch();
    /**
     * Maps question id to the picked option's 0-based index, kept as text.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Maps question id to milliseconds banked from earlier visits. The current visit is still on
     * the stopwatch.
     */
    private final Map<String, Long> timeSpent = new HashMap<>();
    /**
     * This is false only before the first show, when there is no earlier question to bank time
     * for.
     */
    private boolean questionShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_screen);
        test = new Gson().fromJson(getIntent().getStringExtra("test"), TestTitleModel.class);
        // A missing mode extra counts as an attempt (1).
        mode = getIntent().getIntExtra("mode", 1);
        TestUiResolver resolver = new TestUiResolver();
        resolver.updateUiType(test);
        uiResolver = resolver;
        TextView header = findViewById(R.id.test_header);
        header.setText(mode == 3 ? getString(R.string.test_review, test.title) : test.title);
        header.setBackgroundResource(resolver.resolveResourceId(this, "bg_test_header"));
        firstTabView = findViewById(R.id.test_tab_all);
        secondTabView = findViewById(R.id.test_tab_answered);
        recyclerView = findViewById(R.id.test_question_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        TestActivityHolder holder = new TestActivityHolder();
        holder.activity = this;
        firstTabView.setOnClickListener(tab -> showAllQuestions());
        // The answered list is built at click time, so it reflects the answers given so far.
        secondTabView.setOnClickListener(tab -> new ViewClickListener(22, holder, answeredQuestions()).onClick(tab));
        findViewById(R.id.test_submit).setVisibility(mode == 3 ? View.GONE : View.VISIBLE);
        ApiClient.getInstance().getChannelApi().getTestSection(Integer.parseInt(test.id)).enqueue(new Callback<TestSectionResponseModel>() {
            @Override
            public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                // With an empty or failed section list no question shows, and next, report and
                // submit stay without handlers.
                if (response.isSuccessful() && response.body() != null && response.body().data != null
                        && !response.body().data.isEmpty()) {
                    questionList = response.body().data;
                    showAllQuestions();
                    show(0);
                    // next is hidden on the last question, so currentIndex + 1 stays inside the
                    // list.
                    findViewById(R.id.test_next).setOnClickListener(button -> show(currentIndex + 1));
                    findViewById(R.id.test_report).setOnClickListener(button ->
                            QuestionReportFragment.of(currentQuestion()).show(getSupportFragmentManager(), "report"));
                    findViewById(R.id.test_submit).setOnClickListener(button -> askToEnd());
                }
            }

            @Override
            public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        stopwatch.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps time spent away from the screen out of the question's total.
        stopwatch.pause();
    }

    /** The question's time so far, in milliseconds (its earlier visits and this one's). */
    private long timeOn(int index) {
        TestQuestionModel question = (TestQuestionModel) questionList.get(index);
        // For example, 40000 ms banked plus 5000 ms on the stopwatch gives 45000 for the current
        // question.
        return timeSpent.getOrDefault(question.id, 0L) + (index == currentIndex ? stopwatch.getElapsedMillis() : 0L);
    }

    private TestQuestionModel currentQuestion() {
        return (TestQuestionModel) questionList.get(currentIndex);
    }

    /** The first tab: every question, the current one first in emphasis. */
    private void showAllQuestions() {
        tabMode = 0;
        firstTabView.setTextSize(16.0f);
        firstTabView.setTextColor(Color.parseColor("#000000"));
        secondTabView.setTextSize(14.0f);
        secondTabView.setTextColor(Color.parseColor("#818080"));
        recyclerView.setAdapter(new QuestionListAdapter(questionList, this, currentIndex, null, uiResolver));
    }

    private ArrayList<TestQuestionModel> answeredQuestions() {
        ArrayList<TestQuestionModel> answered = new ArrayList<>();
        if (questionList != null) {
            for (Object question : questionList) {
                if (answers.containsKey(((TestQuestionModel) question).id)) {
                    answered.add((TestQuestionModel) question);
                }
            }
        }
        return answered;
    }

    /** Shows a question with its options (in a review, the right one checked); the stopwatch times it afresh. */
    private void show(int index) {
        // The leaving question's time is banked before currentIndex moves and before start()
        // resets the stopwatch. Either order swapped would credit the wrong question.
        if (questionShown) {
            timeSpent.put(currentQuestion().id, timeOn(currentIndex));
        }
        questionShown = true;
        currentIndex = index;
        stopwatch.start();
        TestQuestionModel question = currentQuestion();
        ((TextView) findViewById(R.id.test_question)).setText(getString(R.string.test_question, index + 1, question.question));
        RadioGroup options = findViewById(R.id.test_options);
        // The listener is cleared first, so removing the old options and restoring a check below
        // records no answer.
        options.setOnCheckedChangeListener(null);
        options.removeAllViews();
        for (int i = 0; i < question.options.size(); i++) {
            RadioButton option = new RadioButton(this);
            // Ids start at 1, and the stored answer is id - 1. For example, the third option has
            // id 3 and is saved as "2".
            option.setId(i + 1);
            option.setText(question.options.get(i));
            option.setEnabled(mode != 3);
            options.addView(option);
        }
        // A review shows the test's own answer, an attempt the user's pick. Both are 0-based
        // indexes, hence the + 1.
        String checked = mode == 3 ? question.answer : answers.get(question.id);
        if (checked != null) {
            options.check(Integer.parseInt(checked) + 1);
        }
        // The listener captures this question, so a pick is always stored under the question
        // shown.
        options.setOnCheckedChangeListener((group, id) -> answers.put(question.id, String.valueOf(id - 1)));
        findViewById(R.id.test_next).setVisibility(index + 1 < questionList.size() ? View.VISIBLE : View.GONE);
    }

    private void askToEnd() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_test_message);
        ((TextView) dialog.findViewById(R.id.test_message_text)).setText(R.string.test_end_question);
        Button confirm = dialog.findViewById(R.id.test_message_confirm);
        // ViewClickListener 21 leads to onDialogClicked, which closes the dialog and ends the
        // attempt.
        confirm.setOnClickListener(new ViewClickListener(21, this, dialog));
        dialog.show();
    }

    /** Ends the attempt: each question's answer ("" for none) and time go to the backend, and the score shows. */
    private void endAttempt() {
        UpdateTestAttemptRequestModel attempt = new UpdateTestAttemptRequestModel();
        attempt.user_id = UserPrefs.getInstance().getUserId();
        attempt.test_title_id = test.id;
        for (int i = 0; i < questionList.size(); i++) {
            TestQuestionModel question = (TestQuestionModel) questionList.get(i);
            UpdateTestAttemptRequestModel.Answer answer = new UpdateTestAttemptRequestModel.Answer();
            answer.question_id = question.id;
            // An unanswered question is sent as "".
            answer.answer = answers.getOrDefault(question.id, "");
            // For the current question this includes the live stopwatch. The others use only their
            // banked time.
            answer.time_spent = timeOn(i);
            attempt.answers.add(answer);
        }
        ApiClient.getInstance().getChannelApi().endTestAttempt(attempt, new HashMap<>())
                .enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            TextView result = findViewById(R.id.test_result);
                            result.setText(getString(R.string.test_score, response.body().score, response.body().total));
                            result.setVisibility(View.VISIBLE);
                            // The submit button hides once the score shows.
                            findViewById(R.id.test_submit).setVisibility(View.GONE);
                        } else {
                            showToast(getString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        showToast(getString(R.string.load_failed));
                    }
                });
    }

    public static void setTabMode(TestActivity activity, int mode) {
        activity.tabMode = mode;
    }

    public static TextView getFirstTabView(TestActivity activity) {
        return activity.firstTabView;
    }

    public static TextView getSecondTabView(TestActivity activity) {
        return activity.secondTabView;
    }

    public static RecyclerView getRecyclerView(TestActivity activity) {
        return activity.recyclerView;
    }

    public static List<?> getQuestionList(TestActivity activity) {
        return activity.questionList;
    }

    public static Context getHostContext(TestActivity activity) {
        return activity;
    }

    public static int getCurrentIndex(TestActivity activity) {
        return activity.currentIndex;
    }

    public static Object getUiResolver(TestActivity activity) {
        return activity.uiResolver;
    }

    /** The submit dialog's button (ViewClickListener 21): the dialog closes and the attempt ends. */
    public static void onDialogClicked(TestActivity activity, Dialog dialog, View view) {
        // The dialog closes before the request is sent, not after it returns.
        dialog.dismiss();
        activity.endAttempt();
    }
}
