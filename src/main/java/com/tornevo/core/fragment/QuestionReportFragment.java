package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.UserPrefs;

import java.util.function.IntConsumer;

import api.ApiClient;
import app.billing.ui.ActionClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports an issue with a test question (the test screen's report button): an issue picked and a description;
 * the submit button (ActionClickListener's last kind) sends them (Test_Series/report_question).
 */
public class QuestionReportFragment extends DialogFragment {
    /**
     * Both callbacks are empty, so neither a sent report nor a failed one shows anything on
     * screen.
     */
    public Reporter viewModel = (questionId, issue, description) -> ApiClient.getInstance().getChannelApi()
            .reportQuestion(new ReportQuestionRequestModel(questionId, issue, description, UserPrefs.getInstance().getUserId()))
            .enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                }
            });
    public TestQuestionModel question;
    public String selectedIssue;

    public static QuestionReportFragment of(TestQuestionModel question) {
        QuestionReportFragment fragment = new QuestionReportFragment();
        Bundle arguments = new Bundle();
        // The question travels as JSON in the arguments, so a recreated dialog can read it back in
        // onCreateDialog.
        arguments.putString("question", new Gson().toJson(question));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // It is read from the arguments rather than kept in a field, so a recreated dialog gets
        // the same question.
        question = new Gson().fromJson(requireArguments().getString("question"), TestQuestionModel.class);
        // This one-slot array lets the pick lambda set the flag and the submit listener read it.
        // It stays false until an issue is picked.
        Boolean[] picked = {false};
        String[] issues = getResources().getStringArray(R.array.question_issues);
        Dialog dialog = reportDialog(requireContext(), R.string.report_question_title, issues, id -> {
            // Ids start at 1 (see reportDialog), so id - 1 indexes issues: id 3 picks issues[2].
            selectedIssue = issues[id - 1];
            picked[0] = true;
        });
        dialog.findViewById(R.id.report_submit).setOnClickListener(new ActionClickListener(this, picked,
                (EditText) dialog.findViewById(R.id.report_description), dialog, 8));
        return dialog;
    }

    /**
     * A report dialog: the issues to pick from (the one picked, numbered from 1, goes to onPick), a description and
     * the submit button.
     */
    static Dialog reportDialog(Context context, int title, String[] issues, IntConsumer onPick) {
        Dialog dialog = new Dialog(context);
        dialog.setTitle(title);
        // The content view must be set first, or findViewById below finds no group.
        dialog.setContentView(R.layout.dialog_report_issue);
        RadioGroup choices = dialog.findViewById(R.id.report_issues);
        for (int i = 0; i < issues.length; i++) {
            RadioButton choice = new RadioButton(context);
            // Button i gets id i + 1, so the first issue is 1; these ids are what onPick receives.
            choice.setId(i + 1);
            choice.setText(issues[i]);
            choices.addView(choice);
        }
        // The listener fires on every change, so a later pick overwrites the earlier one.
        choices.setOnCheckedChangeListener((group, id) -> onPick.accept(id));
        return dialog;
    }

    /** Sends the report to the backend. */
    public interface Reporter {
        void reportQuestion(String questionId, String issue, String description);
    }
}
