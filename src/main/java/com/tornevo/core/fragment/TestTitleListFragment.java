package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The list of a test series' tests; the tree holds none of its code. */
public abstract class TestTitleListFragment extends Fragment {
}
