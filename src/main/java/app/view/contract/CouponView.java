/*
 * Receives a DiscountModel together with the DiscountRequestModel it belongs to, and has separate
 * no-argument calls to show and dismiss a dialog.
 */
package app.view.contract;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

public interface CouponView extends BaseView {
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
    void showDialog();
    void dismissDialog();
}
