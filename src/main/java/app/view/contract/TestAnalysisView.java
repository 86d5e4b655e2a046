/*
 * Receives a TestAnalysisModel and a RankModel through two separate calls.
 */
package app.view.contract;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

public interface TestAnalysisView extends BaseView {
    void showTestAnalysis(TestAnalysisModel testAnalysis);
    void showRank(RankModel rank);
}
