/*
 * Passes a TestTitleModel with a flag named tappedFromTestSeries in a single call.
 */
package app.view.contract;

import com.tornevo.core.model.TestTitleModel;

public interface TestAttemptView extends BaseView {
    void setTestAttempt(TestTitleModel testTitleModel, boolean tappedFromTestSeries);
}
