package com.tornevo.core.fragment.createTest;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dispatch2.DialogBinding;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;

import java.util.List;

/**
 * Creates a test from chosen questions; the tree holds none of its own code beyond what its time dialog
 * (ViewClickListener kind 0) and the page's token bridge (CreateTestWebBridge) read.
 */
public abstract class FragmentCreateTestQuestion extends Fragment {
    public String testSeriesId;
    public List<?> selectedQuestions;
    public Context appContext;
    public DialogBinding binding;
    public Generator createTestViewModel;

    public void showPleaseWaitDialog() {
        ((CustomAppCompatActivity) requireActivity()).showPleaseWaitDialog();
    }

    public void dismissPleaseWaitDialog() {
        ((CustomAppCompatActivity) requireActivity()).dismissPleaseWaitDialog();
    }

    /** Sends the request with the page's token to the backend. */
    public interface Generator {
        void createTestGenerateQuestions(FragmentCreateTestQuestion fragment, CTGenerateQuesRequestModel request,
                                         String token);
    }
}
