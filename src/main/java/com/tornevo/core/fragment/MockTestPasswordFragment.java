/*
 * Loads the live tests once, when the view is created, and lists them by title. A tap starts a
 * test directly when it has no password. Otherwise the tap goes to TestTitlePage.askPassword with
 * this fragment and kind 5. startTest is the public entry that opens a test through
 * TestTitlePage.start in mode 1.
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

import com.tornevo.core.R;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mock tests open live now (get/get_live_test): a test's tap asks a locked test's password (ActionClickListener
 * kind 5), which starts the test once it matches; any other test starts at once.
 */
public class MockTestPasswordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        RecyclerView list = view.findViewById(R.id.list_recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nothing reloads this list later, so it reflects the moment the view was built.
        ApiClient.getInstance().getChannelApi().getLiveTest(0).enqueue(new Callback<LiveTestModel>() {
            @Override
            public void onResponse(Call<LiveTestModel> call, Response<LiveTestModel> response) {
                // The spinner is hidden on every reply. An unsuccessful or empty reply then shows
                // neither the list nor the empty view.
                view.findViewById(R.id.list_progress).setVisibility(View.GONE);
                // The isAdded check matters because the reply can arrive after the fragment has
                // been detached.
                if (response.isSuccessful() && response.body() != null && response.body().data != null && isAdded()) {
                    // The third argument builds each row's click action from its test, so every
                    // tap checks that test's password afresh.
                    list.setAdapter(new TextRowAdapter<>(response.body().data, test -> test.title, test -> row -> {
                        // isEmptyString decides whether a password exists, so a test without one
                        // starts with no prompt.
                        if (AppUtils.isEmptyString(test.getPassword())) {
                            startTest(test);
                        } else {
                            TestTitlePage.askPassword(MockTestPasswordFragment.this, test, 5);
                        }
                    }));
                    list.setVisibility(View.VISIBLE);
                    // An empty list still reaches this point, so the empty view is switched on
                    // beside the visible list that has no rows.
                    view.findViewById(R.id.list_empty).setVisibility(response.body().data.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LiveTestModel> call, Throwable t) {
                view.findViewById(R.id.list_progress).setVisibility(View.GONE);
                // The toast needs an attached context. The spinner above is hidden regardless,
                // because the view object is still held.
                if (isAdded()) {
                    Toast.makeText(requireContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    public void startTest(TestTitleModel test) {
        // Mode 1 is the value that TestSeriesFragment also uses for a new attempt.
        TestTitlePage.start(requireContext(), test, 1);
    }
}
