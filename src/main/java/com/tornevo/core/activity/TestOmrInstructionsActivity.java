package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.TestTitleModel;

import app.scroll.ViewClickListener;
import app.ui.binding.CheckableItemBinding;

/**
 * An OMR test's instructions (extra test): the box that accepts them and the start button (ViewClickListener 23),
 * which opens the sheet (TestOmrMainActivity) once they are accepted.
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.omr_instructions);
        // The extra "test" holds the test as JSON; only its title and time are read here.
        TestTitleModel test = new Gson().fromJson(getIntent().getStringExtra("test"), TestTitleModel.class);
        // This layout has no view for the null slot; the click handler reads only the start button
        // and the accept box from the binding.
        CheckableItemBinding binding = new CheckableItemBinding(findViewById(R.id.omr_instructions_root),
                (Button) findViewById(R.id.omr_instructions_start), (CheckBox) findViewById(R.id.omr_instructions_accept),
                (TextView) findViewById(R.id.omr_instructions_title), null, (TextView) findViewById(R.id.omr_instructions_subtitle),
                (TextView) findViewById(R.id.omr_instructions_detail), (TextView) findViewById(R.id.omr_instructions_caption),
                (WebView) findViewById(R.id.omr_instructions_page));
        binding.titleText.setText(test.title);
        binding.subtitleText.setText(getString(R.string.test_details, test.time));
        binding.detailText.setText(R.string.omr_instructions_detail);
        // The instructions page is an HTML string resource, loaded as UTF-8.
        binding.contentWebView.loadData(getString(R.string.omr_instructions_page), "text/html", "UTF-8");
        binding.actionButton.setOnClickListener(new ViewClickListener(23, this, binding));
    }

    /** The start button: once the instructions are accepted, the test's sheet opens in their place. */
    public static void onItemClicked(TestOmrInstructionsActivity activity, CheckableItemBinding item, View view) {
        // Without the box checked, the start button only shows a toast and the screen stays.
        if (!item.selectBox.isChecked()) {
            activity.showToast(activity.getString(R.string.omr_accept_first));
            return;
        }
        // All of this screen's extras, the test among them, go on to the sheet. Finishing keeps
        // the instructions out of the back stack.
        activity.startActivity(new Intent(activity, TestOmrMainActivity.class).putExtras(activity.getIntent()));
        activity.finish();
    }
}
