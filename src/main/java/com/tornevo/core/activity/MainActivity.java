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

import app.billing.ui.BillingManager;
import app.view.contract.BillingView;
import us.zoom.prism.example.PrismKitExample;
import us.zoom.proguard.MeetingComponents;

/** The launcher: bottom navigation for the main tabs, and a drawer with one item per screen of the program. */
public class MainActivity extends CustomAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BillingView {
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

    /** Click handlers that ViewClickListener names; no screen reaches them, so they do nothing here. */
    public static void onPopUpClicked(MainActivity activity, com.tornevo.core.model.PopUpModel popUp, android.view.View view) {
    }

    public static void onCourseClicked(MainActivity activity, com.tornevo.core.model.CourseModel course, android.view.View view) {
    }
}
