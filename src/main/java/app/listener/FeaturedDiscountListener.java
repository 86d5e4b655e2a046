package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.PaymentDialogHelper;
import app.ui.binding.PaymentsLayoutBinding;
import app.view.contract.CouponView;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;
import java.util.function.Consumer;

/** Lists the item's featured coupons in the payment sheet; tapping one selects and applies it. */
public final class FeaturedDiscountListener implements Consumer<List<DiscountModel>> {
    public final PaymentsLayoutBinding binding;
    public final PaymentDialogHelper helper;
    public final CustomPaymentViewModel viewModel;
    public final CouponView couponView;
    public final DialogPaymentModel model;
    public final int kind;

    public FeaturedDiscountListener(PaymentsLayoutBinding binding, PaymentDialogHelper helper, CustomPaymentViewModel viewModel,
                                    CouponView couponView, DialogPaymentModel model, int kind) {
        this.binding = binding;
        this.helper = helper;
        this.viewModel = viewModel;
        this.couponView = couponView;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(List<DiscountModel> discounts) {
        // A new layout manager and adapter are set on every call, so the list shows only the
        // latest discounts.
        binding.optionList.setLayoutManager(new LinearLayoutManager(helper.context));
        binding.optionList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Padding is given in pixels, not dp.
                view.setPadding(16, 16, 16, 16);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The view is bound by position each time, so a recycled view gets the current
                // row's coupon and click.
                DiscountModel discount = discounts.get(position);
                ((TextView) holder.itemView).setText(discount.couponCode);
                holder.itemView.setOnClickListener(v -> select(discount));
            }

            @Override
            public int getItemCount() {
                // The list is read live. It must not change without the adapter being told.
                return discounts.size();
            }
        });
    }

    private void select(DiscountModel discount) {
        // The selection is set before applying, so the view model already holds the chosen
        // discount while it applies it.
        viewModel.setSelectedDiscountModel(discount);
        // The item type's key is sent as text; for example, key 3 is sent as "3".
        viewModel.applyDiscount(couponView, new DiscountRequestModel(discount.couponCode, "",
                String.valueOf(model.getItemType().getKey()), model.getItemId(), model));
    }
}
