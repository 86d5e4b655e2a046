package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.scroll.ViewClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An OMR test under way (extra test): its file (at the test's omrUrl) gives its question papers, each opening in
 * the PDF viewer (ViewClickListener 24), and one row of bubbles (A to D) a question; the submit sheet's button
 * (ViewClickListener 25) hands the marked sheet to its result (TestOmrSolutionActivity).
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    /**
     * Bubble letters in order. A bubble's view id is its index plus one, so ids 1 to 4 map back to
     * A to D.
     */
    private static final String[] BUBBLES = {"A", "B", "C", "D"};
    /**
     * One row a question, in question order; answers() reads them in this order.
     */
    private final List<RadioGroup> rows = new ArrayList<>();
    /**
     * The test's file. It stays null until the request succeeds, and the submit button is wired
     * only after that.
     */
    private TestOmrModel omr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.omr_sheet);
        TestTitleModel test = new Gson().fromJson(getIntent().getStringExtra("test"), TestTitleModel.class);
        ((TextView) findViewById(R.id.omr_sheet_title)).setText(test.title);
        RecyclerView pdfs = findViewById(R.id.omr_sheet_pdfs);
        pdfs.setLayoutManager(new LinearLayoutManager(this));
        // The papers, the bubbles and the submit button all wait on the test's file. On an
        // unsuccessful answer or a failed call none of them appear, and only a toast shows.
        ApiClient.getInstance().getChannelApi().getTestOmrByUrl(test.omrUrl).enqueue(new Callback<TestOmrModel>() {
            @Override
            public void onResponse(Call<TestOmrModel> call, Response<TestOmrModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    omr = response.body();
                    pdfs.setAdapter(new TextRowAdapter<>(omr.pdfs, pdf -> pdf.title,
                            pdf -> new ViewClickListener(24, TestOmrMainActivity.this, pdf)));
                    showBubbles(omr.questions);
                    findViewById(R.id.omr_sheet_submit).setOnClickListener(button -> askToSubmit());
                } else {
                    showToast(getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<TestOmrModel> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
    }

    private void askToSubmit() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.dialog_test_message);
        ((TextView) sheet.findViewById(R.id.test_message_text)).setText(R.string.omr_submit_question);
        Button confirm = sheet.findViewById(R.id.test_message_confirm);
        confirm.setOnClickListener(new ViewClickListener(25, sheet, this));
        sheet.show();
    }

    /**
     * questions is the number of rows; zero or less draws none.
     */
    private void showBubbles(int questions) {
        LinearLayout sheet = findViewById(R.id.omr_sheet_bubbles);
        for (int i = 0; i < questions; i++) {
            RadioGroup row = new RadioGroup(this);
            row.setOrientation(RadioGroup.HORIZONTAL);
            TextView number = new TextView(this);
            // Questions are shown numbered from 1.
            number.setText(String.valueOf(i + 1));
            row.addView(number);
            for (int b = 0; b < BUBBLES.length; b++) {
                RadioButton bubble = new RadioButton(this);
                // Ids start at 1 because RadioGroup reports -1 when nothing is checked; answers()
                // treats only ids above 0 as marked.
                bubble.setId(b + 1);
                bubble.setText(BUBBLES[b]);
                row.addView(bubble);
            }
            sheet.addView(row);
            rows.add(row);
        }
    }

    /** The sheet as marked: one letter a question, "" for none, joined by commas. */
    private String answers() {
        List<String> marked = new ArrayList<>();
        for (RadioGroup row : rows) {
            // Rows marked B, nothing and D give "B,,D". The empty place keeps later answers at
            // their own index.
            marked.add(row.getCheckedRadioButtonId() > 0 ? BUBBLES[row.getCheckedRadioButtonId() - 1] : "");
        }
        return String.join(",", marked);
    }

    /** The submit sheet's button: the sheet closes and the marked sheet goes to its result. */
    public static void onSheetClicked(BottomSheetDialog sheet, TestOmrMainActivity activity, View view) {
        sheet.dismiss();
        activity.startActivity(new Intent(activity, TestOmrSolutionActivity.class)
                .putExtra("omr", new Gson().toJson(activity.omr)).putExtra("answers", activity.answers()));
        // Finishing leaves the sheet out of the back stack, so going back from the result does not
        // return to it.
        activity.finish();
    }

    /** A question paper: it opens in the PDF viewer. */
    public static void onPdfClicked(TestOmrMainActivity activity, TestPdfModel pdf, View view) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("title", pdf.title)
                .putExtra("url", pdf.url).putExtra("save_flag", "0"));
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
