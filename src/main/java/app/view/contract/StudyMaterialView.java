/*
 * Spans many setters: typed lists for quiz series, test series and records, raw Lists for notes,
 * courses, test passes, products and materials, and single selected models. It also carries dialog
 * and navigation signals with no arguments.
 */
package app.view.contract;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface StudyMaterialView extends BaseView {
    void setQuizSeries(List<QuizTestSeriesDataModel> quizTestSeries);
    void setSelectedQuizSeries(QuizTestSeriesDataModel quizTestSeries);
    void setSelectedTestSeries(TestSeriesModel testSeries);
    void setTestSeriesList(List<TestSeriesModel> testSeries);
    /**
     * Free and paid notes use raw Lists, while free and paid records use typed AllRecordModel
     * lists, so only the notes need casts.
     */
    void setFreeNotes(List notesModels);
    void setPaidNotes(List notesModels);
    void setFreeRecords(List<AllRecordModel> allRecords);
    void setPaidRecords(List<AllRecordModel> allRecords);
    void setCourseList(List batchList);
    /**
     * setMyTest takes a single boolean named testPaper.
     */
    void setMyTest(boolean testPaper);
    void setNoResultLayout(String message);
    void dismissDialog();
    /**
     * setCoursesWithFolder and setCourseList both take raw Lists, so the compiler does not check
     * their element types.
     */
    void setCoursesWithFolder(List batchModels);
    void moveToTestTitleFragment();
    void showDialog();
    void setTestPassList(List itemList);
    void setProducts(List res);
    void setStudyMaterialList(List materialModel);

}
