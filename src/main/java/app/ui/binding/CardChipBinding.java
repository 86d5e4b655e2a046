/*
 * Holds the views of a CardView-rooted profile card: a chip, a nested card, an image, two text
 * views and a button. Two constructors take the same views in different argument orders and differ
 * only in the variant number they record.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class CardChipBinding implements ViewBinding {
    // Identifies the layout variant this binding was created for
    public final int variant;
    public final Button btnReportIssue;
    public final ImageView imgProfile;
    public final CardView rootView;
    public final Chip tvProfileName;
    public final TextView tvProfilePersonal;
    public final TextView tvProfilePhone;
    public final CardView tvRoleEmploy;

    public CardChipBinding(CardView rootView2, Chip tvProfileName2, CardView tvRoleEmploy2, ImageView imgProfile2, TextView tvProfilePersonal2, Button btnReportIssue2, TextView tvProfilePhone2) {
        // Constructor 0 takes the nested card before the image, and the personal text before the
        // button.
        this.variant = 0;
        this.rootView = rootView2;
        this.tvProfileName = tvProfileName2;
        this.tvRoleEmploy = tvRoleEmploy2;
        this.imgProfile = imgProfile2;
        this.tvProfilePersonal = tvProfilePersonal2;
        this.btnReportIssue = btnReportIssue2;
        this.tvProfilePhone = tvProfilePhone2;
    }

    public CardChipBinding(CardView rootView2, Chip tvProfileName2, TextView tvProfilePersonal2, CardView tvRoleEmploy2, ImageView imgProfile2, TextView tvProfilePhone2, Button btnReportIssue2) {
        // Constructor 1 takes the personal text third and the phone text before the button. The
        // argument types pick the overload, so views must be passed in the order of the one meant.
        this.variant = 1;
        this.rootView = rootView2;
        this.tvProfileName = tvProfileName2;
        this.tvProfilePersonal = tvProfilePersonal2;
        this.tvRoleEmploy = tvRoleEmploy2;
        this.imgProfile = imgProfile2;
        this.tvProfilePhone = tvProfilePhone2;
        this.btnReportIssue = btnReportIssue2;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so variant does not change what getRoot returns.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
