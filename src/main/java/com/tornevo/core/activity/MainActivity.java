package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tornevo.core.R;

import android.widget.Toast;

import api.ApiClient;
import app.billing.ui.BillingManager;
import app.billing.ui.PaymentDialogHelper;
import app.bridge2.DelegateWrapper;
import app.ui.binding.PaymentsLayoutBinding;
import app.view.contract.BillingView;
import app.view.contract.CouponView;
import app.view.contract.CustomPaymentListener;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.prism.example.PrismKitExample;
import us.zoom.proguard.MeetingComponents;

/** The launcher: bottom navigation for the main tabs, and a drawer with one item per screen of the program. */
public class MainActivity extends CustomAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BillingView,
        CustomPaymentListener, CouponView {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.getMenu().add(0, R.id.nav_home, 0, R.string.nav_home).setIcon(R.drawable.ic_bottom_nav_home);
        // Backend client, payments, polls and dialogs: the server's tab list replaces the menu, HOME first
        ApiClient.getInstance().getChannelApi().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    new DelegateWrapper(MainActivity.this, 0).setupBottomNavigation(bottomNavigation,
                            response.body().data.bottomNavigation);
                }
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        // Prism UI kit
        if (id == R.id.nav_prism_kit) {
            PrismKitExample.show(findViewById(R.id.main_content));
        }

        // Backend client, payments, polls and dialogs
        if (id == R.id.nav_play_purchase) {
            new BillingManager(this, this).launchPurchaseFlow();
        }

        // Meeting screen, service and launch
        if (id == R.id.nav_meeting) {
            MeetingComponents.INSTANCE.getInstance().getMeetingCtrl().launchMeeting("", "", new Bundle());
        }

        // Subscription
        if (id == R.id.nav_subscription) {
            com.belrozo.videobox.billing.SubscriptionScreen.show(this, findViewById(R.id.main_content));
        }

        return true;
    }

    // Backend client, payments, polls and dialogs
    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean playBillingResponse, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** A plan picked for a course (ActionDispatcher, kind 11): the plan is kept and the course's payment sheet opens. */
    public static void onPlanSelected(MainActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        activity.getSharedPreferences("padhle", MODE_PRIVATE).edit()
                .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(plan)).apply();
        DialogPaymentModel item = new DialogPaymentModel();
        item.itemId = course.getId();
        item.itemType = new DialogPaymentModel.ItemType(1);
        item.title = course.getCourseName();
        item.price = course.getPrice();
        item.folderWiseCourse = course.getFolderWiseCourse();
        new PaymentDialogHelper(activity, new BillingManager(activity, activity)).showPaymentSheet(
                PaymentsLayoutBinding.inflate(activity.getLayoutInflater()), item, new CustomPaymentViewModel(), activity,
                activity, null);
    }

    @Override
    public void startPayment(RazorPayOrderModel order) {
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
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** Click handlers that ViewClickListener names; no screen reaches them, so they do nothing here. */
    public static void onPopUpClicked(MainActivity activity, com.tornevo.core.model.PopUpModel popUp, android.view.View view) {
    }

    public static void onCourseClicked(MainActivity activity, com.tornevo.core.model.CourseModel course, android.view.View view) {
    }

    // App side, merged workers (issue 11): a list a worker hands back (WorkerRunnable kind 27); no file says what the
    // start screen shows of it, so nothing changes here.
    public static void onListUpdated(MainActivity activity, java.util.List<?> list) {
    }
}
