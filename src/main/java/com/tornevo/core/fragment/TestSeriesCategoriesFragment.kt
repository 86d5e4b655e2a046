package com.tornevo.core.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.billing.ui.UiCallback
import app.ui.binding.SearchListBinding
import app.view.contract.TestSeriesCategoryView
import com.tornevo.core.R
import com.tornevo.core.activity.TestSeriesWithCategory
import com.tornevo.core.adapter.TextRowAdapter
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse
import com.tornevo.core.utils.AppUtils
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * The test-series categories (the TEST_SERIES tab) under a search bar whose text UiCallback handles: a blank text
 * reloads every category, any other searches for it, and a newer text cancels the search in flight. A category
 * opens its test series (TestSeriesWithCategory).
 */
class TestSeriesCategoriesFragment : Fragment(), TestSeriesCategoryView {
    var searchRequest: Job? = null
    private var searchQuery: String? = null
    val testSeriesViewModel = CategoriesViewModel()
    private lateinit var binding: SearchListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TestSeriesWithCategory.searchList(inflater.inflate(R.layout.test_search_list, container, false) as LinearLayout)
        binding.header.setText(R.string.test_series_categories)
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        // The clear icon starts hidden. Clearing empties the text, and the watcher passes that to
        // the search like any edit.
        binding.searchIcon.visibility = View.GONE
        binding.searchIcon.contentDescription = getString(R.string.test_search_clear)
        binding.searchIcon.setOnClickListener { binding.searchInput.setText("") }
        val search = UiCallback(5, this, binding)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit, the clear included, goes to the search callback.
                search.invoke(s.toString())
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first load runs before any search text is set.
        testSeriesViewModel.getTestSeriesCategories(this)
    }

    /** The text searched for; a text that is not blank starts its search. */
    fun setSearchQuery(query: String) {
        // The text is kept even when blank, so the next load uses it; a blank text starts no
        // request here.
        searchQuery = query
        if (!AppUtils.isBlankText(query)) {
            testSeriesViewModel.getTestSeriesCategories(this)
        }
    }

    override fun setTestSeriesCategories(testSeriesCategories: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val categories = testSeriesCategories as List<TestSeriesCategoriesResponse.Category>
        // Each row shows the category's name and opens its test series with the id and name as
        // extras.
        binding.resultList.adapter = TextRowAdapter(categories, { it.name }) { category ->
            View.OnClickListener {
                startActivity(Intent(requireContext(), TestSeriesWithCategory::class.java)
                    .putExtra("exam_id", category.id).putExtra("title", category.name))
            }
        }
    }

    override fun setTestSeriesByExamId(testSeries: List<TestSeriesModel>) {}

    override fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Loads the categories whose name holds the search text (all of them for none), as the one search request. */
    class CategoriesViewModel {
        fun getTestSeriesCategories(fragment: TestSeriesCategoriesFragment) {
            // The query is URL-encoded as UTF-8, so "a b&c" goes as "a+b%26c". A null query is
            // sent as an empty value.
            val url = "Test_Series/test_series_categories?search=" + URLEncoder.encode(fragment.searchQuery ?: "", "UTF-8")
            // This must run while the view exists, because viewLifecycleOwner throws otherwise.
            // Destroying the view cancels the request, so its callbacks never reach a view that is
            // gone.
            fragment.searchRequest = fragment.viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val response = ApiClient.getInstance().channelApi.getTestSeriesCategories(url).awaitResponse()
                    val body = response.body()
                    // A failed status or a body without data shows request_failed, and only an
                    // IOException shows load_failed.
                    if (response.isSuccessful && body?.data != null) {
                        fragment.setTestSeriesCategories(body.data)
                    } else {
                        fragment.showToast(fragment.getString(R.string.request_failed))
                    }
                } catch (e: IOException) {
                    fragment.showToast(fragment.getString(R.string.load_failed))
                }
            }
        }
    }
}
