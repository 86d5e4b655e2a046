/*
 * Categories arrive as a raw List, while series matched by exam id arrive as a typed
 * TestSeriesModel list.
 */
package app.view.contract;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesCategoryView extends BaseView {
    void setTestSeriesCategories(List testSeriesCategories);
    void setTestSeriesByExamId(List<TestSeriesModel> testSeries);
}
