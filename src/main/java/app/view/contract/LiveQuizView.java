/*
 * Shows the quiz layout from a LiveQuizResponseModel, or hides it with a call that takes no
 * arguments.
 */
package app.view.contract;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);
    void hideQuizLayout();
}
