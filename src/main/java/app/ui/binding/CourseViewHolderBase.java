/*
 * Abstract base that holds the purchased-course model and the item's views: fifteen widgets plus
 * one nested ButtonRowBinding. The constructor passes the root view to the superclass and then
 * assigns each field once. Subclasses such as CoursePurchasedItemBinding supply the views in a
 * fixed parameter order and read course when binding. course is the only field that is not final,
 * so it can be set after construction and picked up on a later binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import widgets.ButtonRowBinding;

public abstract class CourseViewHolderBase extends E1.f_2 {
    
    /**
     * Stays null until a caller assigns it; CoursePurchasedItemBinding.A() handles null by writing
     * null into the name and feature views.
     */
    public PurchasedCourseModel course;

    public final MaterialButton playButton;
public final MaterialButton shareButton;
public final MaterialButton downloadButton;
public final MaterialButton watchButton;
public final TextView titleView;
public final MaterialButton detailsButton;
public final ButtonRowBinding contentBinding;
public final ImageView thumbnail;
public final ImageView badge;
public final MaterialCardView cardView;
public final MaterialTextView courseNameView;
public final MaterialTextView feature1View;
public final MaterialTextView feature2View;
public final MaterialTextView feature3View;
public final MaterialTextView feature4View;
public final MaterialTextView feature5View;

    /**
     * Callers pass positional casts, and five parameters share the MaterialButton type, so
     * swapping two of them still compiles but wires the wrong widget to the field.
     */
    public CourseViewHolderBase(View view, MaterialButton playButton, MaterialButton shareButton, MaterialButton downloadButton, MaterialButton watchButton, TextView titleView, MaterialButton detailsButton, ButtonRowBinding contentBinding, ImageView thumbnail, ImageView badge, MaterialCardView cardView, MaterialTextView courseNameView, MaterialTextView feature1View, MaterialTextView feature2View, MaterialTextView feature3View, MaterialTextView feature4View, MaterialTextView feature5View) {
        super(view);
this.playButton = playButton;        this.shareButton = shareButton;        this.downloadButton = downloadButton;        this.watchButton = watchButton;
        this.titleView = titleView;        this.detailsButton = detailsButton;        this.contentBinding = contentBinding;        this.thumbnail = thumbnail;
        this.badge = badge;        this.cardView = cardView;        this.courseNameView = courseNameView;        this.feature1View = feature1View;        this.feature2View = feature2View;
        this.feature3View = feature3View;        this.feature4View = feature4View;        this.feature5View = feature5View;    }

}
