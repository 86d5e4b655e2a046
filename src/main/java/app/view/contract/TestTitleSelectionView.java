/*
 * Receives a TestTitleModel with an attempts-exceeded flag, a QuizTitleModel, a fetching-state
 * flag, and a selected title with an edit-mode flag.
 */
package app.view.contract;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleSelectionView extends BaseView {
    void setTestTitleModel(TestTitleModel testTitleModel, boolean attemptsCountExceed);
    void setQuizTitleModel(QuizTitleModel testTitleModel);
    /**
     * Takes the same pair of arguments as setTestTitleModel, so the same values can be forwarded
     * to either method.
     */
    void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean attemptsCountExceed);
    void fetchingData(boolean visibility);
    void selectTestTitle(TestTitleModel testTitleModel, boolean editMode);
}
