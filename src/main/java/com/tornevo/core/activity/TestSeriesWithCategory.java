package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.billing.ui.UiCallback;
import app.scroll.ViewClickListener;
import app.ui.binding.SearchListBinding;
import app.view.contract.TestSeriesCategoryView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test series of a category (extras exam_id, title), under the categories as suggestions: one picked
 * (UiCallback 2) shows its series, and the search button (ViewClickListener 27) searches the category's series for
 * the text typed. A series opens its papers (TestSeriesActivity).
 */
public class TestSeriesWithCategory extends CustomAppCompatActivity implements TestSeriesCategoryView {
    /**
     * The category whose series are listed. A picked category replaces the one from the extra.
     */
    private String examId;
    private SearchListBinding binding;
    /**
     * Filled when the categories arrive; a picked name is looked up here.
     */
    private List<TestSeriesCategoriesResponse.Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = searchList((LinearLayout) getLayoutInflater().inflate(R.layout.test_search_list, null));
        setContentView(binding.root);
        examId = getIntent().getStringExtra("exam_id");
        binding.header.setText(getIntent().getStringExtra("title"));
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchIcon.setOnClickListener(new ViewClickListener(27, this, binding));
        // The categories and the first list of series are asked for together, and either may
        // arrive first. An unsuccessful category answer leaves the suggestions empty without a
        // toast.
        ApiClient.getInstance().getChannelApi().getTestSeriesCategories("Test_Series/test_series_categories")
                .enqueue(new Callback<TestSeriesCategoriesResponse>() {
                    @Override
                    public void onResponse(Call<TestSeriesCategoriesResponse> call, Response<TestSeriesCategoriesResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            setTestSeriesCategories(response.body().data);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesCategoriesResponse> call, Throwable t) {
                        showToast(getString(R.string.load_failed));
                    }
                });
        // The first list is asked for with empty search text.
        loadSeries("");
    }

    /** The views of a searchable list laid out by test_search_list. */
    public static SearchListBinding searchList(LinearLayout root) {
        return new SearchListBinding(root, (TextView) root.findViewById(R.id.test_search_header),
                (ImageView) root.findViewById(R.id.test_search_icon), (EditText) root.findViewById(R.id.test_search_input),
                (RecyclerView) root.findViewById(R.id.test_search_results), (RecyclerView) root.findViewById(R.id.test_search_suggestions));
    }

    /** The category's series whose title holds the text searched for. */
    private void loadSeries(String search) {
        // Each search starts its own request. Answers may come back in any order, and the last to
        // arrive fills the list.
        ApiClient.getInstance().getChannelApi().getTestSeriesByExam("Test_Series/test_series_by_exam", "0", examId, search)
                .enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            setTestSeriesByExamId(response.body().data);
                        } else {
                            showToast(getString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        showToast(getString(R.string.load_failed));
                    }
                });
    }

    @Override
    public void setTestSeriesCategories(List testSeriesCategories) {
        categories = testSeriesCategories;
        binding.suggestionList.setAdapter(new TextRowAdapter<>(categories, category -> category.name,
                category -> row -> new UiCallback(2, this, binding).invoke(category.name)));
    }

    @Override
    public void setTestSeriesByExamId(List<TestSeriesModel> testSeries) {
        // A series opens its papers' screen, carried as JSON in the extra "series".
        binding.resultList.setAdapter(new TextRowAdapter<>(testSeries, series -> series.title, series -> row ->
                startActivity(new Intent(this, TestSeriesActivity.class).putExtra("series", new Gson().toJson(series)))));
        // The empty list still replaces the old one, so earlier results do not stay under the
        // toast.
        if (testSeries.isEmpty()) {
            showToast(getString(R.string.test_series_none));
        }
    }

    /** The search button: the category's series whose title holds the text typed. */
    public static void onSearchClicked(TestSeriesWithCategory activity, SearchListBinding binding, View view) {
        // The text is sent as typed, untrimmed, and the current category stays.
        activity.loadSeries(binding.searchInput.getText().toString());
    }

    /** A category picked among the suggestions: its series are shown under its name. */
    public static void onCategorySelected(TestSeriesWithCategory activity, SearchListBinding binding, String category) {
        // Names are matched exactly. If two categories share a name, each match reloads, and the
        // last one's id stays.
        for (TestSeriesCategoriesResponse.Category each : activity.categories) {
            if (each.name.equals(category)) {
                activity.examId = each.id;
                binding.header.setText(each.name);
                // The box is cleared so the new category's list is not read as filtered by the old
                // text.
                binding.searchInput.setText("");
                activity.loadSeries("");
            }
        }
    }
}
