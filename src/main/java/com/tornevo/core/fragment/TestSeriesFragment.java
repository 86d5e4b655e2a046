/*
 * Shows one test series' papers and opens them. The series travels as JSON in the arguments, is
 * decoded in onCreateView, and load fetches its paper list on every resume and on pull-to-refresh.
 * The list goes to TestSeriesAdapter together with this fragment. setTestMode must come before
 * openTest, since openTest reads the stored mode. openTest fetches the full test and replaces this
 * fragment's container with the OMR or regular test page, keeping the list on the back stack.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test papers of a test series (a paper's tap is ActionClickListener kind 3): which are bought, their results,
 * and opening one in a mode (1 a new attempt once the attempts are counted, 2 a bought paper, 3 a completed one to
 * review) on its test page (TestTitleFragment; an OMR paper's is TestPaperPasswordFragment).
 */
public class TestSeriesFragment extends Fragment {
    /**
     * Defaults to countAttempts but is public and replaceable. The method reference fits
     * AttemptsCounter because its three parameters match getTestTitleAttemptsCount.
     */
    public AttemptsCounter testSeriesViewModel = TestSeriesFragment::countAttempts;
    private TestSeriesModel series;
    /**
     * Set by setTestMode and read by openTest. It is shared by the whole fragment, so openTest
     * copies it at call time.
     */
    private int testMode;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView list;

    public static TestSeriesFragment of(TestSeriesModel series) {
        TestSeriesFragment fragment = new TestSeriesFragment();
        Bundle arguments = new Bundle();
        // The series is stored as JSON so it survives the fragment being recreated from its
        // arguments.
        arguments.putString("series", new Gson().toJson(series));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        // series stays null until this line runs. load therefore depends on onResume coming after
        // view creation.
        series = new Gson().fromJson(requireArguments().getString("series"), TestSeriesModel.class);
        // There is no first-load spinner. The swipe indicator appears only on a manual pull.
        view.findViewById(R.id.list_progress).setVisibility(View.GONE);
        swipeRefresh = view.findViewById(R.id.list_swipe);
        list = view.findViewById(R.id.list_recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setVisibility(View.VISIBLE);
        swipeRefresh.setOnRefreshListener(this::load);
        return view;
    }

    /** The papers are loaded each time the screen shows, so a test just ended shows as completed. */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // Both ids are parsed to ints through number, so a missing or non-numeric series or user
        // id becomes 0 instead of throwing.
        ApiClient.getInstance().getChannelApi().getTestTitleV2(0, number(series.id), number(UserPrefs.getInstance().getUserId()), 0, null)
                .enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        // The indicator is cleared on every outcome. A failed or empty reply keeps
                        // the previous adapter and its rows.
                        swipeRefresh.setRefreshing(false);
                        // Each resume starts a new call that can return after the fragment is
                        // gone. isAdded stops requireContext from throwing in that case.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null && isAdded()) {
                            list.setAdapter(new TestSeriesAdapter(requireContext(), series.courseId, TestSeriesFragment.this,
                                    response.body().data));
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for bad text, so both 12a
     * and null yield 0.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the user bought the series the paper is in. */
    public boolean isPurchased(TestPaperModel paper) {
        return series.purchased;
    }

    /** The user's result of the paper, as the series listed it for the user. */
    public TestPaperModel getResult(TestPaperModel paper) {
        return paper;
    }

    public void setTestMode(int mode) {
        testMode = mode;
    }

    /** Opens the paper's test page in the mode set. */
    public void openTest(TestPaperModel paper) {
        Map<String, String> params = new HashMap<>();
        params.put("id", paper.id);
        params.put("userid", UserPrefs.getInstance().getUserId());
        // The mode is copied before the network call, so a later setTestMode cannot change the
        // page this reply opens.
        int mode = testMode;
        ApiClient.getInstance().getChannelApi().getTestTitleById(params).enqueue(new Callback<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null || !isAdded()) {
                    return;
                }
                TestTitleModel test = response.body().data;
                // Only a testType of exactly omr, case-sensitive, picks the OMR page. Any other
                // type, or null, gets the regular test page.
                Fragment page = "omr".equals(test.testType) ? new TestPaperPasswordFragment() : new TestTitleFragment();
                page.setArguments(TestTitlePage.arguments(test, mode));
                // Replacing the container this fragment sits in, with addToBackStack, lets Back
                // return to the list. The list then reloads in onResume.
                getParentFragmentManager().beginTransaction().replace(getId(), page).addToBackStack(null).commit();
            }

            @Override
            public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(requireContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A paper neither bought nor completed opens as a new attempt while the user has attempts left. */
    private static void countAttempts(TestSeriesFragment fragment, TestPaperModel paper, boolean fromTestTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", UserPrefs.getInstance().getUserId());
        params.put("test_title_id", paper.id);
        ApiClient.getInstance().getChannelApi().getAttemptStatusByUrl("Test_Series/test_attempts_count", params)
                .enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        AttemptTestModel count = response.body();
                        // A failed or unreadable reply does nothing, just like onFailure, so the
                        // paper does not open.
                        if (!response.isSuccessful() || count == null || !fragment.isAdded()) {
                            return;
                        }
                        // A maxAttempts of 0 or less means no limit. For example, 3 attempts out
                        // of a maximum of 3 shows the used-up toast, while 2 of 3 opens a new
                        // attempt.
                        if (count.maxAttempts > 0 && count.attempts >= count.maxAttempts) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.test_attempts_used,
                                    count.maxAttempts), Toast.LENGTH_SHORT).show();
                        } else {
                            // Mode 1 is set first because openTest reads the stored mode when it
                            // is called.
                            fragment.setTestMode(1);
                            fragment.openTest(paper);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                    }
                });
    }

    /** Asks the backend how often the paper was attempted before it opens. */
    public interface AttemptsCounter {
        /**
         * The implementation decides whether the paper opens at all. The default checks the limit,
         * sets mode 1 and calls openTest.
         */
        void getTestTitleAttemptsCount(TestSeriesFragment fragment, TestPaperModel paper, boolean fromTestTitle);
    }
}
