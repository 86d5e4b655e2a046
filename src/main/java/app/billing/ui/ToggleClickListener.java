/*
 * Click listener tied to a PollController that shows or hides the options list and turns the arrow
 * icon to match. Kinds other than 0 only fire the arrow icon's own click listener.
 */
package app.billing.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.FeaturedDiscountListener;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;

    public final PollController section;

    public ToggleClickListener(PollController pollController, int kind) {
        this.kind = kind;
        this.section = pollController;
    }

    @Override
    public final void onClick(View view) {
        // For kinds other than 0, callOnClick runs whatever listener the arrow icon holds, and
        // does nothing if none is set.
        switch (this.kind) {
            case 0: {
                PollController pollController = section;
                // Visibility is read once. VISIBLE collapses the list, while GONE or INVISIBLE
                // expands it.
                int visibility = ((RecyclerView) pollController.binding.optionsRecycler).getVisibility();
                FeaturedDiscountListener activityContextHolder = pollController.binding;
                // The icon turns to 360 when collapsed and 180 when expanded.
                if (visibility == View.VISIBLE) {
                    ((ImageView) activityContextHolder.arrowIcon).setRotation(360.0f);
                    ((RecyclerView) activityContextHolder.optionsRecycler).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) activityContextHolder.arrowIcon).setRotation(180.0f);
                ((RecyclerView) activityContextHolder.optionsRecycler).setVisibility(View.VISIBLE);
                return;
            }
        }
        ((ImageView) section.binding.arrowIcon).callOnClick();
    }

}
