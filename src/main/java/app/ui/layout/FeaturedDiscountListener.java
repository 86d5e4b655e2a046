package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** The views of a live class's poll panel (layout polls_layout), in portrait or landscape. */
public final class FeaturedDiscountListener implements ViewBinding {
    public final LinearLayout pollContainer;
    public final ImageView arrowIcon;
    public final RecyclerView optionsRecycler;
    public final TextView questionText;
    public final TextView timerText;

    public FeaturedDiscountListener(LinearLayout pollContainer, ImageView arrowIcon, RecyclerView optionsRecycler,
                                    TextView questionText, TextView timerText) {
        this.pollContainer = pollContainer;
        this.arrowIcon = arrowIcon;
        this.optionsRecycler = optionsRecycler;
        this.questionText = questionText;
        this.timerText = timerText;
    }

    /** The panel as a live form includes it (ProfileFormBinding); variant is the merged binding's layout number. */
    public FeaturedDiscountListener(LinearLayout pollContainer, RecyclerView optionsRecycler, TextView questionText,
                                    TextView timerText, ImageView arrowIcon, int variant) {
        // variant is not stored; this constructor only reorders the arguments into the main one.
        this(pollContainer, arrowIcon, optionsRecycler, questionText, timerText);
    }

    public static FeaturedDiscountListener inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the root.
        View root = inflater.inflate(R.layout.polls_layout, parent, false);
        // The root must be a LinearLayout or the cast throws; a missing id leaves that field null.
        return new FeaturedDiscountListener((LinearLayout) root, root.findViewById(R.id.poll_arrow),
                root.findViewById(R.id.poll_options), root.findViewById(R.id.poll_question), root.findViewById(R.id.poll_timer));
    }

    @Override
    public View getRoot() {
        // The container is the inflated root itself.
        return pollContainer;
    }
}
