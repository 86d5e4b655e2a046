package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.FeedAdapter;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TelegramShare;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.billing.ui.BillingManager;
import app.billing.ui.PaymentDialogHelper;
import app.billing.ui.TelegramJoinDialog;
import app.ui.binding.PaymentsLayoutBinding;
import app.view.contract.BillingView;
import app.view.contract.CouponView;
import app.view.contract.CustomPaymentListener;
import app.view.contract.TelegramShareView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's activities: a "please wait" dialog shown while work runs, and what the course screens share:
 * a course list, a course's plan picker and its payment sheet, whose payment and coupon view the activity is.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements BillingView, CustomPaymentListener, CouponView {
    /**
     * Created on first use and reused afterwards, so an activity never has more than one.
     */
    private ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage("Please wait...");
            // Not cancelable: back does not hide it, only dismissPleaseWaitDialog does.
            pleaseWaitDialog.setCancelable(false);
        }
        // A finishing activity gets no dialog, and one already showing is not shown twice.
        if (!isFinishing() && !pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        // Does nothing when no dialog was made or it is already hidden.
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Click handlers that ViewClickListener names; no screen reaches them, so they do nothing here. */
    public static void onOrderClicked(CustomAppCompatActivity activity, StoreOrderModel order, View view) {
    }

    public static void onDialogClicked(CustomAppCompatActivity activity, Dialog dialog, View view) {
    }

    // Live classes and the class meeting: on an app screen, a meeting in progress floats in its window
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to any app screen brings back the floating meeting.
        app.zoom.ZoomMeetingHelper.showFloatingView(this);
    }

    // Courses and payments

    /** A list of the courses the call answers with; a row hands its click to ViewClickListener(clickIdx, this, course). */
    public RecyclerView courseList(Call<CourseResponseModel> call, int clickIdx) {
        // The list is returned empty at once. Its rows arrive when the call answers, on the main
        // thread as Retrofit delivers them on Android.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        call.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // A failed status, a missing body or missing data all count as a failed request. A
                // network or parsing failure reaches onFailure instead, with its own message.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    list.setAdapter(new FeedAdapter(CustomAppCompatActivity.this, response.body().data, clickIdx));
                } else {
                    showToast(getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
        return list;
    }

    /** A course's plan picker: the plan picked goes to the listener (ActionDispatcher of the screen's kind); it also offers the course's group and its teacher's courses. */
    public void showPlans(CourseModel course, SubscriptionPlanListener listener) {
        List<CourseSubscriptionModel> plans = course.getSubscriptionPlans();
        // names is indexed like plans, so the picked position maps straight back to its plan. An
        // empty plan list gives a picker with no items.
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getRzp_plan_id();
        }
        // A null button text leaves the button out, so a course with no teacher id offers no
        // teacher link.
        new AlertDialog.Builder(this).setTitle(course.getCourseName())
                .setItems(names, (dialog, which) -> listener.selectedPlan(plans.get(which)))
                .setNeutralButton(R.string.telegram_join_title, (dialog, which) -> joinGroup(course))
                // Teacher's courses: a course that names its teacher leads to the teacher's screen
                .setPositiveButton(AppUtils.isNullOrEmpty(course.getTeacherId()) ? null : getString(R.string.teacher_courses),
                        (dialog, which) -> startActivity(new Intent(this, TeacherDetailsActivity.class)
                                .putExtra(TeacherDetailsActivity.TEACHER_ID, course.getTeacherId())))
                .show();
    }

    /** Fetches the course's group invite link and shows it in the invite dialog. */
    private void joinGroup(CourseModel course) {
        // A fresh view model on each call. "10" and false are passed on as they stand.
        FolderCourseViewModel viewModel = new FolderCourseViewModel();
        viewModel.fetchTelegramLink(new TelegramShareView() {
            @Override
            public void openTelegramDialog(TelegramShare share, Integer code) {
                // stayOnTheDialog does nothing, so only this answer shows anything.
                new TelegramJoinDialog(CustomAppCompatActivity.this, course, viewModel, share, code).show();
            }

            @Override
            public void stayOnTheDialog(TelegramShare share, Integer code) {
            }

            @Override
            public void showToast(String message) {
                CustomAppCompatActivity.this.showToast(message);
            }
        }, course.getId(), "10", false);
    }

    /** The plan picked for a course: the plan is kept and the course's payment sheet opens. */
    public void openPaymentSheet(CourseModel course, CourseSubscriptionModel plan) {
        // Stored as JSON before the sheet opens; a later pick overwrites it. apply updates memory
        // at once and writes to disk in the background.
        getSharedPreferences("padhle", MODE_PRIVATE).edit()
                .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(plan)).apply();
        DialogPaymentModel item = new DialogPaymentModel();
        item.itemId = course.getId();
        item.itemType = new DialogPaymentModel.ItemType(1);
        item.title = course.getCourseName();
        item.price = course.getPrice();
        item.folderWiseCourse = course.getFolderWiseCourse();
        // The activity serves the sheet as its billing view, payment listener and coupon view.
        new PaymentDialogHelper(this, new BillingManager(this, this)).showPaymentSheet(
                PaymentsLayoutBinding.inflate(getLayoutInflater()), item, new CustomPaymentViewModel(), this, this, null);
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean playBillingResponse, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startPayment(RazorPayOrderModel order) {
        // The order id fills the string's placeholder.
        Toast.makeText(this, getString(R.string.payment_order_opened, order.orderId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showQRCode(CreateQRCodeResponseModel qrCode) {
        Toast.makeText(this, qrCode.qrCodeUrl, Toast.LENGTH_LONG).show();
    }

    @Override
    public void paymentFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel request) {
        Toast.makeText(this, discount.couponCode + " " + discount.discountedPrice, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // The sheet's waiting state maps onto the please-wait dialog.
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Every button, whatever its which, just closes the dialog.
        dialog.dismiss();
    }

    /** A list a worker hands back to the screen (WorkerRunnable kind 26); no file says what a screen shows of it. */
    public static void onListResult(CustomAppCompatActivity activity, java.util.List<?> list) {
    }
}
