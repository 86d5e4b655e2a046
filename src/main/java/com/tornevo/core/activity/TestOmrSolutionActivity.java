package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.TestOmrModel;

import app.scroll.ViewClickListener;

/**
 * An OMR test's result (extras omr, the test's file, and answers, the sheet as marked): the marks against the
 * answer key, the key beside the user's answers, and the solution's button (ViewClickListener 26), which opens its
 * PDF.
 */
public class TestOmrSolutionActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.omr_solution);
        TestOmrModel omr = new Gson().fromJson(getIntent().getStringExtra("omr"), TestOmrModel.class);
        // The limit -1 keeps trailing empty places: "B,," splits into three entries, not one.
        String[] marked = getIntent().getStringExtra("answers").split(",", -1);
        ((TextView) findViewById(R.id.omr_solution_title)).setText(omr.title);
        int marks = 0;
        StringBuilder lines = new StringBuilder();
        // The key sets how many questions are marked. Places missing from the sheet count as
        // unanswered, and extra places are ignored.
        for (int i = 0; i < omr.answerKey.size(); i++) {
            String answer = i < marked.length ? marked[i] : "";
            // Matching is exact and case-sensitive: "b" does not score against "B".
            if (omr.answerKey.get(i).equals(answer)) {
                marks++;
            }
            lines.append(getString(R.string.omr_answer_line, i + 1, answer, omr.answerKey.get(i))).append('\n');
        }
        ((TextView) findViewById(R.id.omr_solution_marks)).setText(getString(R.string.test_score, marks, omr.answerKey.size()));
        ((TextView) findViewById(R.id.omr_solution_answers)).setText(lines.toString().trim());
        findViewById(R.id.omr_solution_open).setOnClickListener(new ViewClickListener(26, this, omr));
    }

    /** The solution's button: the solution's PDF opens in the PDF viewer. */
    public static void onSolutionClicked(TestOmrSolutionActivity activity, TestOmrModel omr, View view) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class)
                .putExtra("title", activity.getString(R.string.omr_solution_title, omr.title))
                .putExtra("url", omr.solutionPdf).putExtra("save_flag", "0"));
    }
}
