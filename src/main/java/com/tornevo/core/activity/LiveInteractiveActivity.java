/*
 * Builds the interactive live class screen in code: a leaderboard label, the poll panel and a
 * hidden second panel, stacked vertically. It then hands all of them, a picker binding and the
 * class id from the intent to a LivePollController, which runs the poll from then on.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.billing.ui.LivePollController;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.layout.FeaturedDiscountListener;

/**
 * The interactive live class (opened by HolderH for a live class of live type 2, with its "classid"): the class's
 * poll panel (and its landscape twin, shown when the panel is expanded) and leaderboard toggle, run by
 * LivePollController on the realtime database (live_polls/{class id}).
 */
public class LiveInteractiveActivity extends CustomAppCompatActivity {
    public FeaturedDiscountListener pollPanel;
    public LivePollController pollController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView leaderboard = new TextView(this);
        leaderboard.setText(R.string.leaderboard);
        // The padding is in raw pixels, not dp.
        leaderboard.setPadding(32, 24, 32, 24);
        pollPanel = FeaturedDiscountListener.inflate(getLayoutInflater(), screen);
        FeaturedDiscountListener landscapePanel = FeaturedDiscountListener.inflate(getLayoutInflater(), screen);
        // It starts gone, so only the first panel shows at first.
        landscapePanel.getRoot().setVisibility(View.GONE);
        screen.addView(leaderboard);
        screen.addView(pollPanel.getRoot());
        screen.addView(landscapePanel.getRoot());
        setContentView(screen);
        // The controller is made after setContentView, so the views it gets are already in the
        // window. A missing classid extra passes null.
        pollController = new LivePollController(this, getIntent().getStringExtra("classid"), new ViewModelProvider(this).get(FirebaseViewModel.class), pollPanel,
                landscapePanel, RecyclerFrameBinding.inflate(getLayoutInflater()), leaderboard, null);
    }
}
