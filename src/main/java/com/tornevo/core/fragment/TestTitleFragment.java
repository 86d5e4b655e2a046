package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestTitleModel;

/** A screen whose password dialog starts a test once the password matches; the tree holds none of its code. */
public abstract class TestTitleFragment extends Fragment {
    public abstract void startTest(TestTitleModel test);
}
