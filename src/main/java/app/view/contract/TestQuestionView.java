/*
 * Sets or clears a TestQuestionModel, toggles two separate submit visibilities, and moves between
 * sections. It also restarts a question timer and shows an end dialog.
 */
package app.view.contract;

import com.tornevo.core.model.TestQuestionModel;

public interface TestQuestionView extends BaseView {
    void setView(TestQuestionModel testQuestion);
    void clearResponseView(TestQuestionModel testQuestion);
    void showEndDialog();
    void restartQuestionTimer();
    void setCenterSectionSubmitVisibility(boolean enable);
    void setCenterTestSubmitVisibility(boolean enable);
    void moveToNextSection();
    void moveToPreviousSection();
    /**
     * Returns the remaining time as an int, while TestTimerView.getRemainingTime returns a long,
     * so a class implementing both must supply both methods, one for each return type.
     */
    int getRemainingTime();
}
