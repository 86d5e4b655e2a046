/*
 * Decides how checkout is shown for one purchase and wires up the payment bottom sheet.
 * showPaymentSheet turns the DialogPaymentModel into a PaymentDetailsModel and a CustomOrderModel.
 * It then picks one route: the interest dialog, the test-pass sheet via
 * showPaymentSheetWithTestPass, the form activity, or the plain bottom sheet. The sheet and form
 * routes first store the order models on CustomPaymentViewModel, which the click listeners and
 * PaymentFormActivity share. The AppConfig flags are read once, when the helper is built.
 */
package app.billing.ui

import app.ui.binding.PaymentsLayoutBinding

import app.view.contract.CouponView

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View

import app.dispatch2.ActivityContextHolder
import app.listener.FeaturedDiscountListener
import app.view.contract.CustomPaymentListener
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * One helper serves any number of sheets, but its flag fields are copied from AppConfig only in
 * init, so config changes made later are not seen by an existing instance.
 */
class PaymentDialogHelper(@JvmField val context: Context, @JvmField val billingHelper: BillingManager) {

    /**
     * Read for the stored subscription JSON and the selected price plan id when a sheet is opened.
     */
    @JvmField
    val prefs: SharedPreferences
    /**
     * True when AppConfig enables the test pass; it gates all three test-pass branches in
     * showPaymentSheet.
     */
    val testPassAllowed: Boolean
    /**
     * When true, the QR payment button layout is hidden in both sheet variants.
     */
    val hideSecondaryOption: Boolean
    /**
     * Lets config force the compulsory test-pass sheet even when the item itself does not require
     * it.
     */
    val testPassForced: Boolean

    init {
        prefs = context.getSharedPreferences("padhle", Context.MODE_PRIVATE)
        testPassAllowed = AppConfig.isTestPassEnabled()
        AppConfig.getTestPassPrice()
        hideSecondaryOption = AppConfig.isHideQrPayment()
        if (AppConfig.isConfigurationUpdated() && AppConfig.getConfiguration().getTestPass() != null && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getTestPass().TEST_PASS_IMAGE)) {
            AppConfig.getConfiguration().getTestPass().TEST_PASS_IMAGE
        }
        testPassForced = AppConfig.isTestPassMandatory()
    }

    /**
     * Takes a reusable layout binding and the caller's view model and listener. It ends in exactly
     * one of four outcomes: interest dialog, test-pass sheet, form activity or plain sheet.
     */
    fun showPaymentSheet(
        binding: PaymentsLayoutBinding,
        dialogPaymentModel: DialogPaymentModel,
        customPaymentViewModel: CustomPaymentViewModel,
        listener: CustomPaymentListener,
        couponView: CouponView,
        storeOrderModel: StoreOrderModel?
    ) {
        val paymentDetailsModel = PaymentDetailsModel(
            dialogPaymentModel.priceKicker,
            dialogPaymentModel.priceWithoutGst,
            dialogPaymentModel.uhsPrice,
            dialogPaymentModel.image,
            dialogPaymentModel.isBookSelected,
            dialogPaymentModel.currency,
            dialogPaymentModel.enableInternationalPrice,
            dialogPaymentModel.folderWiseCourse
        )

        // Gson returns null for a null JSON string, so with no stored subscription the safe call
        // below falls back to an empty plan id.
        val model = Gson().fromJson(prefs.getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null), CourseSubscriptionModel::class.java)
        val customOrderModel = CustomOrderModel(dialogPaymentModel, model?.getRzp_plan_id() ?: "")

        // When the remote configuration has not been loaded yet, this defaults to true, so the
        // interest dialog is shown instead of a payment UI.
        val isFlowEnabled = if(AppConfig.isConfigurationUpdated()) AppConfig.getConfiguration().getBasic().INTERESTED_PAYMENT_FLOW == "1" else true

        if (isFlowEnabled) {
            val contextHolder = ActivityContextHolder(context)
            val paymentModel = if (storeOrderModel == null) {
                InterestedPaymentModel(dialogPaymentModel)
            } else {
                InterestedPaymentModel(dialogPaymentModel, storeOrderModel)
            }
            // "-1" is used when no price plan id has been stored.
            paymentModel.setPricingPlanId(prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!)
            contextHolder.showInterestDialog(paymentModel)
        } else {
            // The order of the checks matters. With the test pass allowed and not restricted, an
            // item whose isTestPassCompulsory is exactly "1" (case-sensitive) gets the compulsory
            // sheet. Otherwise the config-forced flag gives the compulsory sheet. Failing both,
            // the optional sheet is used only if payments are also not restricted. Example: item
            // "0", forced false and payment not restricted leads to the optional sheet; if payment
            // is restricted, the plain route below is taken.
            if (testPassAllowed && !AppUtils.isTestPassRestricted() && dialogPaymentModel.isTestPassCompulsory.equals("1", false)) {
                showPaymentSheetWithTestPass(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, binding, couponView, listener, true)
            } else if (testPassAllowed && !AppUtils.isTestPassRestricted() && testPassForced) {
                showPaymentSheetWithTestPass(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, binding, couponView, listener, true)
            } else if (testPassAllowed && !AppUtils.isPaymentRestricted() && !AppUtils.isTestPassRestricted()) {
                showPaymentSheetWithTestPass(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, binding, couponView, listener, false)
            } else {
                // Stored before either UI starts because later handlers and the form activity take
                // the order from the view model, not from these locals.
                customPaymentViewModel.currentOrderModel = customOrderModel
                customPaymentViewModel.currentStoreOrderModel = storeOrderModel

                // The form route skips the bottom sheet entirely and hands over the price details
                // through the view model.
                if (AppConfig.isShowPaymentForm()) {
                    customPaymentViewModel.paymentDetailsModel = paymentDetailsModel
                    context.startActivity(Intent(context, PaymentFormActivity::class.java))
                } else {
                    customPaymentViewModel.resetDiscountModel()

                    if (!dialogPaymentModel.isExtended) {
                        AppUtils.showPurchaseNotification(context, PurchaseNotificationModel(dialogPaymentModel))
                    }
                    customPaymentViewModel.getFeaturedDiscountsByItemId(
                        FeaturedDiscountListener(binding, this, customPaymentViewModel, couponView, dialogPaymentModel, 14),
                        dialogPaymentModel.itemId, dialogPaymentModel.itemType.key.toString()
                    )
                    AppUtils.setupPaymentView(binding, paymentDetailsModel, dialogPaymentModel.title,
                        if (AppUtils.isNullOrEmpty(dialogPaymentModel.extendedValidityPrice)) dialogPaymentModel.price.toDouble() else dialogPaymentModel.extendedValidityPrice!!.toDouble(),
                        dialogPaymentModel.isTestPassSelected, dialogPaymentModel.enableInternationalPrice,
                        dialogPaymentModel.folderWiseCourse, dialogPaymentModel.currency)

                    val dialog = BottomSheetDialog(context, 2132083240)
                    dialog.setContentView(binding.root)
                    dialog.setCanceledOnTouchOutside(true)

                    // The coupon entry appears only when discounts are enabled and the item does
                    // not set disableDiscountCode to "1". Clearing the input and message removes
                    // text left over from an earlier showing of the same binding.
                    if (customPaymentViewModel.isDiscountEnabled && "1" != dialogPaymentModel.disableDiscountCode) {
                        binding.couponInput.setText("")
                        binding.couponMessage.setText("")
                        binding.discountLayout.visibility = View.GONE
                        binding.applyDiscountLayout.visibility = View.VISIBLE
                    } else {
                        binding.applyDiscountLayout.visibility = View.GONE
                    }

                    // Each payment option's visibility comes from its own flag, and the secondary
                    // payment button is always hidden in this sheet.
                    binding.razorpayBtnLayout.visibility = if (AppUtils.shouldHideOptionOne()) View.GONE else View.VISIBLE
                    binding.qrBtnLayout.visibility = if (hideSecondaryOption) View.GONE else View.VISIBLE
                    binding.btnSecondaryPayment.visibility = View.GONE
                    binding.cardLayout.visibility = if (AppUtils.isOptionTwoShown()) View.VISIBLE else View.GONE

                    // A discount still selected on the view model is reapplied, so the price shown
                    // matches the coupon already chosen.
                    if (customPaymentViewModel.selectedDiscountModel != null) {
                        customPaymentViewModel.applyDiscount(couponView, DiscountRequestModel(
                            DiscountModel(customPaymentViewModel.selectedDiscountModel).couponCode,
                            "", dialogPaymentModel.itemType.key.toString(), dialogPaymentModel.itemId, dialogPaymentModel))
                    }

                    // The listeners are attached after the content view is set; they receive the
                    // dialog and the order models so they can act on this sheet.
                    dialog.setOnDismissListener(DialogDismissListener(this, 0))

                    binding.applyDiscountLayout.setOnClickListener(ShowViewClickListener(binding, 1))
                    binding.btnApplyCoupon.setOnClickListener(ApplyDiscountClickListener(binding, this, customPaymentViewModel, couponView, dialogPaymentModel, 1))
                    binding.btnPay.setOnClickListener(PayButtonClickListener(binding, paymentDetailsModel, dialogPaymentModel, 0))
                    binding.razorpayBtnLayout.setOnClickListener(InitiatePaymentClickListener(dialog, customOrderModel, this, customPaymentViewModel, listener, dialogPaymentModel))
                    binding.qrBtnLayout.setOnClickListener(CreateQrClickListener(customOrderModel, this, dialog, customPaymentViewModel, listener, 1))
                    binding.cardLayout.setOnClickListener(DismissClickListener(this, dialog, 1))

                    // Guards against showing the same dialog twice.
                    if (!dialog.isShowing) dialog.show()
                }
            }
        }
    }

    /**
     * Test-pass variant of the sheet. isCompulsory only decides whether the checkbox is exposed;
     * in both cases the test pass starts selected.
     */
    fun showPaymentSheetWithTestPass(
        customPaymentViewModel: CustomPaymentViewModel,
        customOrderModel: CustomOrderModel,
        storeOrderModel: StoreOrderModel?,
        paymentDetailsModel: PaymentDetailsModel,
        dialogPaymentModel: DialogPaymentModel,
        binding: PaymentsLayoutBinding,
        couponView: CouponView,
        listener: CustomPaymentListener,
        isCompulsory: Boolean
    ) {
        // Same order models and featured-discount lookup as the plain route, done before branching
        // so that the form route also sees them.
        customPaymentViewModel.currentOrderModel = customOrderModel
        customPaymentViewModel.currentStoreOrderModel = storeOrderModel
        customPaymentViewModel.getFeaturedDiscountsByItemId(
            FeaturedDiscountListener(binding, this, customPaymentViewModel, couponView, dialogPaymentModel, 14),
            dialogPaymentModel.itemId, dialogPaymentModel.itemType.key.toString()
        )

        // With a compulsory pass the checkbox and its label keep whatever visibility the layout
        // has. The optional route shows them so the user can untick the pass. Both mark the pass
        // selected, as "1" on the order and as 1 on the dialog model.
        if (isCompulsory) {
            customOrderModel.setTestPassSelected("1")
            dialogPaymentModel.setTestPassSelected(1)
        } else {
            binding.testPassCheckbox.visibility = View.VISIBLE
            binding.textTestPass.visibility = View.VISIBLE
            customOrderModel.setTestPassSelected("1")
            dialogPaymentModel.setTestPassSelected(1)
        }

        // The checkbox listener gets the order, dialog and details models so that toggling can
        // update all three.
        binding.testPassCheckbox.setOnCheckedChangeListener(TestPassCheckedListener(binding, customOrderModel, dialogPaymentModel, paymentDetailsModel))
        // Unlike showPaymentSheet, the pay button listener is set before the form-or-sheet choice,
        // so it is attached on both routes.
        binding.btnPay.setOnClickListener(PayButtonClickListener(binding, paymentDetailsModel, dialogPaymentModel, 1))

        if (AppConfig.isShowPaymentForm()) {
            customPaymentViewModel.paymentDetailsModel = paymentDetailsModel
            context.startActivity(Intent(context, PaymentFormActivity::class.java))
        } else {
            customPaymentViewModel.resetDiscountModel()

            if (!dialogPaymentModel.isExtended) {
                AppUtils.showPurchaseNotification(context, PurchaseNotificationModel(dialogPaymentModel))
            }
            // Uses the same price choice as showPaymentSheet: the extended validity price when
            // present, else the base price.
            AppUtils.setupPaymentView(binding, paymentDetailsModel, dialogPaymentModel.title,
                if (AppUtils.isNullOrEmpty(dialogPaymentModel.extendedValidityPrice)) dialogPaymentModel.price.toDouble() else dialogPaymentModel.extendedValidityPrice!!.toDouble(),
                dialogPaymentModel.isTestPassSelected, dialogPaymentModel.enableInternationalPrice,
                dialogPaymentModel.folderWiseCourse, dialogPaymentModel.currency)

            val dialog = BottomSheetDialog(context, 2132083240)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)

            if (customPaymentViewModel.isDiscountEnabled && "1" != dialogPaymentModel.disableDiscountCode) {
                binding.couponInput.setText("")
                binding.couponMessage.setText("")
                binding.discountLayout.visibility = View.GONE
                binding.applyDiscountLayout.visibility = View.VISIBLE
            } else {
                binding.applyDiscountLayout.visibility = View.GONE
            }

            binding.razorpayBtnLayout.visibility = if (AppUtils.shouldHideOptionOne()) View.GONE else View.VISIBLE
            binding.qrBtnLayout.visibility = if (hideSecondaryOption) View.GONE else View.VISIBLE
            binding.btnSecondaryPayment.visibility = View.GONE
            binding.cardLayout.visibility = if (AppUtils.isOptionTwoShown()) View.VISIBLE else View.GONE

            // Reapplies a coupon already chosen, through the same request shape as the plain
            // sheet.
            if (customPaymentViewModel.selectedDiscountModel != null) {
                val discountModel = DiscountModel(customPaymentViewModel.selectedDiscountModel)
                customPaymentViewModel.applyDiscount(couponView, DiscountRequestModel(
                    discountModel.couponCode, "", dialogPaymentModel.itemType.key.toString(), dialogPaymentModel.itemId, dialogPaymentModel))
            }

            dialog.setOnDismissListener(DialogDismissListener(this, 1))

            binding.applyDiscountLayout.setOnClickListener(ShowViewClickListener(binding, 0))
            binding.btnApplyCoupon.setOnClickListener(ApplyDiscountClickListener(binding, this, customPaymentViewModel, couponView, dialogPaymentModel, 0))
            binding.razorpayBtnLayout.setOnClickListener(InitiatePaymentClickListener(customOrderModel, this, dialog, customPaymentViewModel, listener, dialogPaymentModel))
            binding.qrBtnLayout.setOnClickListener(CreateQrClickListener(customOrderModel, this, dialog, customPaymentViewModel, listener, 0))
            binding.cardLayout.setOnClickListener(DismissClickListener(this, dialog, 0))

            // Avoids a second show call on an already visible dialog.
            if (!dialog.isShowing) dialog.show()
        }
    }
}
