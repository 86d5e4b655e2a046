/*
 * showPayment receives an OfflineTestFormModel, and postedSuccessfully takes no arguments.
 */
package app.view.contract;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends BaseView {
    void showPayment(OfflineTestFormModel offlineTestFormModel);
    void postedSuccessfully();
}
