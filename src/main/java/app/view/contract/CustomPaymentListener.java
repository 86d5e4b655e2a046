package app.view.contract;

import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;

/** What the payment sheet's pay and QR options hand their results to. */
public interface CustomPaymentListener extends BaseView {
    /**
     * These three have no default; every implementer must provide them.
     */
    void startPayment(RazorPayOrderModel order);

    void showQRCode(CreateQRCodeResponseModel qrCode);

    void paymentFailed(String message);
}
