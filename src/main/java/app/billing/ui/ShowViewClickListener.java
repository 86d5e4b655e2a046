/*
 * Expands a payment layout section on tap by making expandedLayout visible. Both variant branches
 * do this, and nothing here hides it again, so repeated taps leave it visible.
 */
package app.billing.ui;

import android.view.View;

import app.ui.binding.PaymentsLayoutBinding;

public final class ShowViewClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentsLayoutBinding fragment;

    public ShowViewClickListener(PaymentsLayoutBinding paymentsLayoutBinding, int variant) {
        this.variant = variant;
        this.fragment = paymentsLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.expandedLayout.setVisibility(View.VISIBLE);
                break;
            default:
                this.fragment.expandedLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
