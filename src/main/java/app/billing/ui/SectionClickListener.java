/*
 * Routes taps in a live poll screen by variant. Variants 0 and 2 expand or collapse the options
 * list of mainBinding or landscapeBinding and turn that layout's arrow. Variants 1 and 3 forward a
 * tap to that layout's arrow icon. Variant 4 asks firebaseViewModel for the leaderboard, and any
 * other value taps leaderboardToggle.
 */
package app.billing.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;



import app.ui.layout.FeaturedDiscountListener;

public final class SectionClickListener implements View.OnClickListener {
    public final int variant;
    public final LivePollController section;

    public SectionClickListener(LivePollController livePollController, int variant) {
        this.variant = variant;
        this.section = livePollController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LivePollController livePollController = this.section;
                // The RecyclerView's visibility decides the direction: a VISIBLE list is
                // collapsed, while a GONE or INVISIBLE list is expanded.
                int visibility = ((RecyclerView) livePollController.mainBinding.optionsRecycler).getVisibility();
                FeaturedDiscountListener featuredDiscountListener = livePollController.mainBinding;
                // Collapsing sets rotation 360, which looks the same as 0, and GONE also frees the
                // list's layout space. Expanding gives the arrow a half turn to 180.
                if (visibility == View.VISIBLE) {
                    ((ImageView) featuredDiscountListener.arrowIcon).setRotation(360.0f);
                    ((RecyclerView) featuredDiscountListener.optionsRecycler).setVisibility(View.GONE);
                } else {
                    ((ImageView) featuredDiscountListener.arrowIcon).setRotation(180.0f);
                    ((RecyclerView) featuredDiscountListener.optionsRecycler).setVisibility(View.VISIBLE);
                }
                return;
            }
            // callOnClick runs whatever listener is attached to the main arrow icon, so its
            // behaviour depends on that listener.
            case 1:
                ((ImageView) this.section.mainBinding.arrowIcon).callOnClick();
                return;
            case 2: {
                LivePollController livePollController = this.section;
                // The same toggle as case 0, applied to the landscape binding.
                int visibility = ((RecyclerView) livePollController.landscapeBinding.optionsRecycler).getVisibility();
                FeaturedDiscountListener pollsLandscapeLayoutBinding = livePollController.landscapeBinding;
                if (visibility == View.VISIBLE) {
                    ((ImageView) pollsLandscapeLayoutBinding.arrowIcon).setRotation(360.0f);
                    ((RecyclerView) pollsLandscapeLayoutBinding.optionsRecycler).setVisibility(View.GONE);
                } else {
                    ((ImageView) pollsLandscapeLayoutBinding.arrowIcon).setRotation(180.0f);
                    ((RecyclerView) pollsLandscapeLayoutBinding.optionsRecycler).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3:
                ((ImageView) this.section.landscapeBinding.arrowIcon).callOnClick();
                return;
            case 4: {
                LivePollController livePollController2 = this.section;
                // The controller passes itself as the callback, along with its pollKey and
                // pollCount.
                livePollController2.firebaseViewModel.getLeaderBoardList(livePollController2.pollKey, livePollController2, livePollController2.pollCount);
                return;
            }
            default:
                // Any variant above 4 or below 0 ends here.
                this.section.leaderboardToggle.callOnClick();
                return;
        }
    }
}
