/*
 * Two overloaded setView methods accept either a TestSeriesModel or a QuizTestSeriesDataModel. The
 * implementer also answers presence queries, returning either booleans or the matching
 * TestPaperModel or TestSubjectiveAttemptModel. Attempt counting is split into a request method
 * and success and failure callbacks.
 */
package app.view.contract;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesDetailView extends BaseView {

    void setView(TestSeriesModel testSeriesModel);
    void setView(QuizTestSeriesDataModel quizTestSeriesDataModel);
    void selectTestTitle(TestTitleModel testTitle);
    /**
     * Each is...Present query has a matching get...Present method that takes the same argument, so
     * a caller can check before it fetches.
     */
    boolean isTestPaperPresent(TestTitleModel testTitle);
    boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
    TestPaperModel getTestPaperPresent(TestTitleModel testTitle);
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    /**
     * getTestAttemptsCount returns void, so its result comes back through testAttemptCountSuccess
     * or testAttemptCountFailure. The fromTestTitle flag is passed to the request and to the
     * success callback, but not to the failure callback.
     */
    void getTestAttemptsCount(TestTitleModel selectedTestTitle, boolean fromTestTitle);
    void testAttemptCountSuccess(TestTitleModel selectedTestTitles, boolean fromTestTitle);
    void testAttemptCountFailure(TestTitleModel selectedTestTitles);
    void setTestTitleForLive(List<TestTitleModel> testTitles);
    /**
     * Takes three typed TestTitleModel lists in a fixed parameter order, the last of which is
     * named testTitlesByQuizMode.
     */
    void setTestTitle(List<TestTitleModel> testTitles, List<TestTitleModel> testTitleModels, List<TestTitleModel> testTitlesByQuizMode);
    void loadingData(boolean visibility);
    void setLayoutForNoConnection();
    /**
     * Takes a plain int, and this interface declares no constants for it, so it does not fix which
     * values are allowed.
     */
    void setTestMode(int selectedMode);
}
