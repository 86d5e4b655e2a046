/*
 * Receives typed TestSeriesModel lists and a selected series, a raw List of quiz series, a
 * no-argument setMyTest, and a no-connection signal.
 */
package app.view.contract;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesListView extends BaseView {
    void setMyTest();
    void setSelectedTestSeries(TestSeriesModel selectedTestSeries);
    void setTestSeries(List<TestSeriesModel> testSeries);
    void setQuizTestSeries(List quizTestSeries);
    void setLayoutForNoConnection();
}
