package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestPaperModel;

/** The test papers of a test series: which are bought, their results, and opening one in a mode. */
public abstract class TestSeriesFragment extends Fragment {
    public AttemptsCounter testSeriesViewModel;

    public abstract boolean isPurchased(TestPaperModel paper);

    public abstract TestPaperModel getResult(TestPaperModel paper);

    public abstract void setTestMode(int mode);

    public abstract void openTest(TestPaperModel paper);

    /** Asks the backend how often the paper was attempted before it opens. */
    public interface AttemptsCounter {
        void getTestTitleAttemptsCount(TestSeriesFragment fragment, TestPaperModel paper, boolean fromTestTitle);
    }
}
