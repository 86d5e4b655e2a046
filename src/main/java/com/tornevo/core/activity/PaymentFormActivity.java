package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.view.contract.CustomPaymentListener;

import com.tornevo.core.R;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * The payment form that replaces the payment sheet when the configuration asks for it: it shows the
 * order the sheet chose and opens the payment for it.
 */
public class PaymentFormActivity extends AppCompatActivity implements CustomPaymentListener {
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order and details are taken from the view model and read at once. Both must already
        // be non-null there, along with order.item.
        CustomPaymentViewModel viewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        CustomOrderModel order = viewModel.getCurrentOrderModel();
        PaymentDetailsModel details = viewModel.getPaymentDetailsModel();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, not dp.
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText(order.item.title);
        status = new TextView(this);
        // The status line starts at the price. It is later replaced by the opened order's id or
        // the QR code's URL.
        status.setText(order.item.price);
        Button pay = new Button(this);
        pay.setText(R.string.payment_pay);
        // The first argument is this screen, which is the CustomPaymentListener. The callbacks
        // below run against it.
        pay.setOnClickListener(v -> viewModel.initiatePayment(this, order, details.folderWiseCourse, details.currency,
                details.enableInternationalPrice));
        layout.addView(title);
        layout.addView(status);
        layout.addView(pay);
        setContentView(layout);
    }

    @Override
    public void startPayment(RazorPayOrderModel order) {
        status.setText(getString(R.string.payment_order_opened, order.orderId));
    }

    @Override
    public void showQRCode(CreateQRCodeResponseModel qrCode) {
        status.setText(qrCode.qrCodeUrl);
    }

    @Override
    public void paymentFailed(String message) {
        // A failure leaves the status line as it was and only shows the message.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
