package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;

import app.async.ContentBinding;
import app.billing.ui.ActionClickListener;

/**
 * What the test pages share (TestTitleFragment, TestPaperPasswordFragment, MockTestPasswordFragment): a test's page
 * before it starts, the password dialog of a locked test (ActionClickListener of the page's kind), and starting a
 * test on its screen (TestActivity; an OMR test's instructions).
 */
public final class TestTitlePage {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestTitlePage() {
    }

    /** A page's arguments: the test and the mode it opens in. */
    public static Bundle arguments(TestTitleModel test, int mode) {
        Bundle arguments = new Bundle();
        // The keys "test" and "mode" must match what test() and mode() read.
        arguments.putString("test", new Gson().toJson(test));
        arguments.putInt("mode", mode);
        return arguments;
    }

    static TestTitleModel test(Fragment page) {
        return new Gson().fromJson(page.requireArguments().getString("test"), TestTitleModel.class);
    }

    static int mode(Fragment page) {
        // A page given no mode opens as 1, a new attempt.
        return page.requireArguments().getInt("mode", 1);
    }

    /** The test's page: its title and details; its start button asks a locked test's password, else starts it. */
    static View create(Fragment page, LayoutInflater inflater, ViewGroup container, int passwordKind, Runnable start) {
        TestTitleModel test = test(page);
        View view = inflater.inflate(R.layout.test_title_page, container, false);
        ((TextView) view.findViewById(R.id.test_title_name)).setText(test.title);
        ((TextView) view.findViewById(R.id.test_title_details)).setText(page.getString(R.string.test_details, test.time)
                + (AppUtils.isEmptyString(test.getPassword()) ? "" : "\n" + page.getString(R.string.test_locked)));
        view.findViewById(R.id.test_title_start).setOnClickListener(button -> {
            // The test checked here is the one read when the page was made, not read again on each
            // press.
            if (AppUtils.isEmptyString(test.getPassword())) {
                start.run();
            } else {
                askPassword(page, test, passwordKind);
            }
        });
        return view;
    }

    /** The password dialog: its button checks the password typed (ActionClickListener of that kind). */
    static void askPassword(Fragment fragment, TestTitleModel test, int passwordKind) {
        Dialog dialog = new Dialog(fragment.requireContext());
        // The view is inflated with no parent, because the dialog's window hosts it.
        LinearLayout root = (LinearLayout) LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_test_password, null);
        dialog.setTitle(test.title);
        dialog.setContentView(root);
        EditText password = root.findViewById(R.id.test_password_input);
        Button submit = root.findViewById(R.id.test_password_submit);
        submit.setOnClickListener(new ActionClickListener(new ContentBinding(root, password, submit, 15), test, fragment, dialog,
                passwordKind));
        dialog.show();
    }

    /** Starts the test on its screen in the mode given: an OMR test at its instructions, any other on the test screen. */
    public static void start(Context context, TestTitleModel test, int mode) {
        // This is the same "omr" check as TestSeriesFragment. The extras use the same "test" and
        // "mode" keys as a page's arguments.
        Class<?> screen = "omr".equals(test.testType) ? TestOmrInstructionsActivity.class : TestActivity.class;
        context.startActivity(new Intent(context, screen).putExtra("test", new Gson().toJson(test)).putExtra("mode", mode));
    }
}
