/*
 * moveToResultFragment takes the selected TestPaperModel with two raw Lists named listsToShow and
 * titles. The error and close signals take no arguments.
 */
package app.view.contract;

import com.tornevo.core.model.TestPaperModel;

import java.util.List;

public interface TestPaperResultView extends BaseView {
    void moveToResultFragment(TestPaperModel selectedTestPaper, List listsToShow, List titles);
    void errorGeneratingReport();
    void close();
}
