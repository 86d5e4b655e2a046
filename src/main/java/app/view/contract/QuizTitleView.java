/*
 * Takes three typed QuizTitleModel lists for all, free and paid quizzes. A single QuizTitleModel
 * is passed on its own to show either its details or its result.
 */
package app.view.contract;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleView extends BaseView {
    void setQuizList(List<QuizTitleModel> quizList);
    void setFreeQuizzes(List<QuizTitleModel> quizzes);
    void setPaidQuizzes(List<QuizTitleModel> quizzes);
    void showQuizDetails(QuizTitleModel quizTitleModel);
    void showQuizResult(QuizTitleModel quizTitleModel);
}
