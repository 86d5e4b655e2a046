package app.billing.ui;

import android.widget.CompoundButton;

import app.ui.binding.PaymentsLayoutBinding;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.AppUtils;

/** The test-pass checkbox: adds the test pass to the order, or takes it out, and shows the new price. */
public final class TestPassCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsLayoutBinding binding;
    public final CustomOrderModel order;
    public final DialogPaymentModel model;
    public final PaymentDetailsModel details;

    public TestPassCheckedListener(PaymentsLayoutBinding binding, CustomOrderModel order, DialogPaymentModel model, PaymentDetailsModel details) {
        this.binding = binding;
        this.order = order;
        this.model = model;
        this.details = details;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The order keeps the choice as "1" or "0" and the model as 1 or 0; both are set before
        // the payment view is redrawn below.
        order.setTestPassSelected(checked ? "1" : "0");
        model.setTestPassSelected(checked ? 1 : 0);
        // The extended-validity price wins when it is present; parseDouble throws on a price that
        // is not a number, and "499" gives 499.0.
        String price = AppUtils.isNullOrEmpty(model.extendedValidityPrice) ? model.price : model.extendedValidityPrice;
        AppUtils.setupPaymentView(binding, details, model.title, Double.parseDouble(price), model.isTestPassSelected,
                model.enableInternationalPrice, model.folderWiseCourse, model.currency);
    }
}
