package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestTitleModel;

/**
 * A test paper's page (opened from its test series): its start button asks a locked test's password
 * (ActionClickListener kind 4), which starts the test once it matches.
 */
public class TestTitleFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kind 4 goes to this page's password listener. The start action reads the test back from
        // the arguments when pressed.
        return TestTitlePage.create(this, inflater, container, 4, () -> startTest(TestTitlePage.test(this)));
    }

    public void startTest(TestTitleModel test) {
        // The mode is 1 when the arguments carry none.
        TestTitlePage.start(requireContext(), test, TestTitlePage.mode(this));
    }
}
