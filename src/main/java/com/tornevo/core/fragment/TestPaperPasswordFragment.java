package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestTitleModel;

/**
 * An OMR paper's page (opened from its test series): its start button asks a locked paper's password
 * (ActionClickListener kind 6), which starts the paper at its instructions once it matches.
 */
public class TestPaperPasswordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page builder gets kind 6 and the start action, which starts the test that the page
        // holds.
        return TestTitlePage.create(this, inflater, container, 6, () -> startTest(TestTitlePage.test(this)));
    }

    public void startTest(TestTitleModel test) {
        TestTitlePage.start(requireContext(), test, TestTitlePage.mode(this));
    }
}
