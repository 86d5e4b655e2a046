/*
 * Binds one purchased-course list item. The public constructor gets an array of views for the
 * item, and the private constructor casts its slots into the fields of CourseViewHolderBase,
 * builds the nested button row, and marks the binding dirty. A() takes and clears the dirty flags
 * and, when bit 0x1 or 0x2 is set, copies the course name and five feature strings from the
 * inherited course field into their text views. B() reports whether any flag is still set. The
 * flags are the only state these methods share, and each method that reads or changes them does so
 * inside a block synchronized on this.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import widgets.ButtonRowBinding;

/**
 * Item {@link PurchasedCourseModel} purchased view
 */
public final class CoursePurchasedItemBinding extends CourseViewHolderBase {
    /**
     * Maps view resource ids to slots of the bindings array that the private constructor receives.
     * This table covers slots 8 through 18, and the constructor casts each slot to the widget type
     * it expects, so a slot holding another type fails with a ClassCastException.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        
        VIEWS_WITH_IDS.put(2131364039, 8);
        VIEWS_WITH_IDS.put(2131364992, 9);
        VIEWS_WITH_IDS.put(2131363511, 10);
        VIEWS_WITH_IDS.put(2131364993, 11);
        VIEWS_WITH_IDS.put(2131364071, 12);
        VIEWS_WITH_IDS.put(2131364030, 13);
        VIEWS_WITH_IDS.put(2131362792, 14);
        VIEWS_WITH_IDS.put(2131362790, 15);
        VIEWS_WITH_IDS.put(2131362789, 16);
        VIEWS_WITH_IDS.put(2131363429, 17);
        VIEWS_WITH_IDS.put(2131363665, 18);
    }

    /**
     * Starts at -1, with every bit set, until the constructor replaces it with 0x2. A() resets it
     * to 0, and B() returns true whenever it is non-zero.
     */
    public long mDirtyFlags = -1L;
    public CoursePurchasedItemBinding(View root) {
        // The private constructor reads bindings[0] through bindings[18], so the array passed on
        // must hold at least 19 entries.
        this(root, E1.f_2.D(root, 19, VIEWS_WITH_IDS));
    }
    private CoursePurchasedItemBinding(View root, Object[] bindings) {
        // The argument order must match CourseViewHolderBase's parameters: slot 16 becomes
        // playButton, 15 shareButton, 14 downloadButton, 17 watchButton, 10 titleView, 18
        // detailsButton, 8 the nested row, 9 and 11 the two images, 0 the card, and 1 to 6 the
        // name view and the five feature views.
        super(root
            ,(com.google.android.material.button.MaterialButton) bindings[16]
            ,(com.google.android.material.button.MaterialButton) bindings[15]
            ,(com.google.android.material.button.MaterialButton) bindings[14]
            ,(com.google.android.material.button.MaterialButton) bindings[17]
            ,(android.widget.TextView) bindings[10]
            ,(com.google.android.material.button.MaterialButton) bindings[18]
            ,bindIncludedView(bindings[8])
            ,(android.widget.ImageView) bindings[9]
            ,(android.widget.ImageView) bindings[11]
            ,(com.google.android.material.card.MaterialCardView) bindings[0]
            ,(com.google.android.material.textview.MaterialTextView) bindings[1]
            ,(com.google.android.material.textview.MaterialTextView) bindings[2]
            ,(com.google.android.material.textview.MaterialTextView) bindings[3]
            ,(com.google.android.material.textview.MaterialTextView) bindings[4]
            ,(com.google.android.material.textview.MaterialTextView) bindings[5]
            ,(com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // mapped but unused views, still type-checked
        MaterialTextView unusedTextView = (MaterialTextView) bindings[13];
        LinearLayout unusedLayout = (LinearLayout) bindings[12];
        // views
        ((LinearLayout) bindings[7]).setTag(null);
        // The LinearLayout in slot 7 above is cast only to clear its tag and is kept in no field.
        // The card and the six text views get the same null tag.
        this.cardView.setTag(null);
        this.courseNameView.setTag(null);
        this.feature1View.setTag(null);
        this.feature2View.setTag(null);
        this.feature3View.setTag(null);
        this.feature4View.setTag(null);
        this.feature5View.setTag(null);
        // tag the root view
        F(root);
        // mark all bindings dirty and request a rebind
        synchronized (this) {
            // 0x2 & 0x3 is 0x2, which is non-zero, so the first A() call writes all six text views
            // even if course is still null; in that case each view receives null.
            mDirtyFlags = 0x2L;
        }
        E();

    }

    /**
     * Turns the nested row's root view into a ButtonRowBinding. A null argument yields null, and
     * if any required child cannot be found, the method ends in a NullPointerException that names
     * the resource.
     */
    private static ButtonRowBinding bindIncludedView(Object viewBinding) {
        if (viewBinding != null) {
            
            // The children are checked one at a time in this order, so the error reports only the
            // first missing id.
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById((View) viewBinding, 2131362867);
            if (button == null) return throwMissingViewIdError(2131362867, (View) viewBinding);
            LinearLayout imageView = (LinearLayout) ViewBindings.findChildViewById((View) viewBinding, 2131366657);
            if (imageView == null) return throwMissingViewIdError(2131366657, (View) viewBinding);
            TextView textView = (TextView) ViewBindings.findChildViewById((View) viewBinding, 2131367964);
            if (textView == null) return throwMissingViewIdError(2131367964, (View) viewBinding);
            TextView textView1 = (TextView) ViewBindings.findChildViewById((View) viewBinding, 2131367966);
            if (textView1 == null) return throwMissingViewIdError(2131367966, (View) viewBinding);
            TextView textView2 = (TextView) ViewBindings.findChildViewById((View) viewBinding, 2131367967);
            if (textView2 == null) return throwMissingViewIdError(2131367967, (View) viewBinding);

            // The root is cast to LinearLayout here, so a nested layout with another root type
            // fails with a ClassCastException after all the child checks have passed.
            ButtonRowBinding contentBinding = new ButtonRowBinding((LinearLayout) viewBinding, button, imageView, textView, textView1, 3);
            return contentBinding;
        }
        return null;
    }

    // Always throws: a required child view is missing from the included layout.
    private static <T> T throwMissingViewIdError(int id, View view) {
        // getResourceName throws Resources.NotFoundException for an id with no resource; in that
        // case that exception surfaces instead of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Executes binding of owned views respecting the binding source object.
     */
    @Override
    public final void A() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a flag set by another thread
        // while the views below are updated stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // course is read once into a local, outside the lock, so all six getters in one pass call
        // the same model object even if the field is reassigned meanwhile.
        PurchasedCourseModel self_course = super.course;
        // ..getters..
        String feature1;
        String feature2;
        String feature3;
        String feature4;
        String feature5;
        String courseName;

        // Example: flags 0x1, 0x2 or 0x3 all pass this test, while a value of 0x4 alone gives 0x4
        // & 0x3 = 0 and skips both the getters and the setters, leaving the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            
            // A null course gives six null strings instead of a NullPointerException, so the
            // setters below still run and write null to each view.
            if (self_course != null) {
                feature1 = self_course.getCourseFeature1();
                feature2 = self_course.getCourseFeature2();
                feature3 = self_course.getCourseFeature3();
                feature4 = self_course.getCourseFeature4();
                feature5 = self_course.getCourseFeature5();
                courseName = self_course.getCourseName();
            } else {
                feature1 = null;
                feature2 = null;
                feature3 = null;
                feature4 = null;
                feature5 = null;
                courseName = null;
            }
        } else {
            // These nulls only satisfy definite assignment; the setters use the same 0x3 test, so
            // they never run on this branch.
            feature1 = null;
            feature2 = null;
            feature3 = null;
            feature4 = null;
            feature5 = null;
            courseName = null;
        }
        // ..setters..
        if ((dirtyFlags & 0x3L) != 0) {
            
            // The setters write to the inherited fields that the constructor filled from slots 1
            // to 6.
            TextViewBindingAdapter.setText(super.courseNameView, courseName);
            TextViewBindingAdapter.setText(super.feature1View, feature1);
            TextViewBindingAdapter.setText(super.feature2View, feature2);
            TextViewBindingAdapter.setText(super.feature3View, feature3);
            TextViewBindingAdapter.setText(super.feature4View, feature4);
            TextViewBindingAdapter.setText(super.feature5View, feature5);
        }
    }
     

    @Override
    public final boolean B() {
        // B() takes the same lock as A(), so it sees the flags either before or after a pass
        // clears them. Any non-zero value, including the 0x2 set at construction, returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
