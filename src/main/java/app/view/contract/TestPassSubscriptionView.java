/*
 * Receives a single TestPassSubscriptionDataModel.
 */
package app.view.contract;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassSubscriptionView extends BaseView {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscriptionDataModel);
}
