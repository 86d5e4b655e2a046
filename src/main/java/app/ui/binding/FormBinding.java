/*
 * Groups the views of a form laid out in a RelativeLayout: seven Spinners, three EditTexts and one
 * TextInputEditText, an ImageView, a ProgressBar, a Button and ten LinearLayouts. The constructor
 * only stores each reference in its matching field and does no lookup or checking, so whoever
 * builds the binding must find every view first and pass them in the declared order. The
 * parameters repeat the same types many times, so swapping two Spinners or two LinearLayouts still
 * compiles and silently wires the wrong view to a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  /**
   * Typed as the Material subclass rather than plain EditText, so callers can use its
   * Material-specific methods without a cast.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final Spinner spinner7;

  public FormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull Spinner spinner1,
      @NonNull LinearLayout linearLayout3, @NonNull Spinner spinner2,
      @NonNull LinearLayout linearLayout4, @NonNull Spinner spinner3,
      @NonNull LinearLayout linearLayout5, @NonNull Spinner spinner4, @NonNull EditText editText1,
      @NonNull LinearLayout linearLayout6, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout7, @NonNull Spinner spinner5, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull TextInputEditText textInputEditText,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull Spinner spinner6, @NonNull ProgressBar progressBar, @NonNull Button button,
      @NonNull LinearLayout linearLayout10, @NonNull Spinner spinner7) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.spinner1 = spinner1;
    this.linearLayout3 = linearLayout3;
    this.spinner2 = spinner2;
    this.linearLayout4 = linearLayout4;
    this.spinner3 = spinner3;
    this.linearLayout5 = linearLayout5;
    this.spinner4 = spinner4;
    this.editText1 = editText1;
    this.linearLayout6 = linearLayout6;
    this.imageView = imageView;
    this.linearLayout7 = linearLayout7;
    this.spinner5 = spinner5;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textInputEditText = textInputEditText;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.spinner6 = spinner6;
    this.progressBar = progressBar;
    this.button = button;
    this.linearLayout10 = linearLayout10;
    this.spinner7 = spinner7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout root. The nested LinearLayouts and controls are reached only
    // through their own fields.
    return rootView;
  }

}
