/*
 * Base for view holders that display an exam item: it passes the item view to ViewMapper and keeps
 * the child views supplied by the subclass in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.ViewMapper;

public abstract class ExamSpecialViewHolder extends ViewMapper {
    /**
     * Not set by the constructor, so it stays null until other code assigns it; unlike the view
     * fields, it can be reassigned.
     */
    public ExamSpecialModel exam;

    public final ImageView thumbnail;
    public final MaterialCardView card;
    public final ImageButton menuButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dateText;

    public ExamSpecialViewHolder(View view, ImageView thumbnail, MaterialCardView card, ImageButton menuButton,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText) {
        super(view);
        this.thumbnail = thumbnail;
        this.card = card;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }


}
