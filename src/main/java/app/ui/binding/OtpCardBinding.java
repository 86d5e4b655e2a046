/*
 * Holds a CardView root with an image and an OtpTextView, both set once through the constructor
 * and exposed as final fields. getRoot returns the card so that callers can add or show it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpCardBinding implements ViewBinding {
    public final ImageView imgProfileTemp;
    public final OtpTextView otpView;
    public final CardView rootView;

    public OtpCardBinding(CardView rootView2, ImageView imgProfileTemp2, OtpTextView otpView2, Button btnClear) {
        this.rootView = rootView2;
        this.imgProfileTemp = imgProfileTemp2;
        this.otpView = otpView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
