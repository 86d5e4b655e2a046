package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.UserPrefs;

import api.ApiClient;
import app.scroll.ViewClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An OMR test's result (extras test, answers): the sheet marked by the backend (test_omr/result), the marks, the
 * answer key beside the user's answers, and the solution's button (ViewClickListener 26), which opens its PDF.
 */
public class TestOmrSolutionActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.omr_solution);
        TestTitleModel test = new Gson().fromJson(getIntent().getStringExtra("test"), TestTitleModel.class);
        String answers = getIntent().getStringExtra("answers");
        ((TextView) findViewById(R.id.omr_solution_title)).setText(test.title);
        String url = "test_omr/result?test_id=" + test.id + "&user_id=" + Uri.encode(UserPrefs.getInstance().getUserId())
                + "&answers=" + Uri.encode(answers);
        ApiClient.getInstance().getChannelApi().getTestOmrByUrl(url).enqueue(new Callback<TestOmrModel>() {
            @Override
            public void onResponse(Call<TestOmrModel> call, Response<TestOmrModel> response) {
                TestOmrModel omr = response.body();
                if (!response.isSuccessful() || omr == null) {
                    showToast(getString(R.string.request_failed));
                    return;
                }
                ((TextView) findViewById(R.id.omr_solution_marks)).setText(getString(R.string.test_score, omr.marks, omr.questions));
                String[] marked = answers.split(",", -1);
                StringBuilder lines = new StringBuilder();
                for (int i = 0; i < omr.answerKey.size(); i++) {
                    lines.append(getString(R.string.omr_answer_line, i + 1, i < marked.length ? marked[i] : "",
                            omr.answerKey.get(i))).append('\n');
                }
                ((TextView) findViewById(R.id.omr_solution_answers)).setText(lines.toString().trim());
                findViewById(R.id.omr_solution_open).setOnClickListener(new ViewClickListener(26, TestOmrSolutionActivity.this, omr));
            }

            @Override
            public void onFailure(Call<TestOmrModel> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
    }

    /** The solution's button: the solution's PDF opens in the PDF viewer. */
    public static void onSolutionClicked(TestOmrSolutionActivity activity, TestOmrModel omr, View view) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class)
                .putExtra("title", activity.getString(R.string.omr_solution_title, omr.title))
                .putExtra("url", omr.solutionPdf).putExtra("save_flag", "0"));
    }
}
