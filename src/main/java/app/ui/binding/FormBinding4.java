/*
 * Holds the views of a form layout under a LinearLayout root: five EditTexts, a Spinner, a Button,
 * six ImageViews and a nested ContentBinding. The constructor takes fifteen references in a fixed
 * order and assigns each to the field of the same name. Several parameters share a type, so
 * swapping two EditTexts or ImageViews at a call site compiles but binds the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class FormBinding4 implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText firstInput;

  public final ImageView firstIcon;

  public final EditText secondInput;

  public final ImageView secondIcon;

  public final EditText thirdInput;

  public final ImageView thirdIcon;

  /**
   * No icon field pairs with fourthInput; the icon after thirdIcon is fifthIcon.
   */
  public final EditText fourthInput;

  public final EditText fifthInput;

  public final ImageView fifthIcon;

  public final Spinner typeSpinner;

  public final ImageView sixthIcon;

  public final Button saveButton;

  /**
   * Typed ContentBinding, the same type that other bindings here store as emptyState.
   */
  public final ContentBinding progressState;

  public final ImageView closeImage;

  /**
   * The parameter order alternates input and icon up to thirdIcon, then breaks the pattern. Check
   * call sites against this exact order.
   */
  public FormBinding4(LinearLayout rootView, EditText firstInput,
      ImageView firstIcon, EditText secondInput, ImageView secondIcon,
      EditText thirdInput, ImageView thirdIcon, EditText fourthInput,
      EditText fifthInput, ImageView fifthIcon, Spinner typeSpinner,
      ImageView sixthIcon, Button saveButton,
      ContentBinding progressState, ImageView closeImage) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.firstIcon = firstIcon;
    this.secondInput = secondInput;
    this.secondIcon = secondIcon;
    this.thirdInput = thirdInput;
    this.thirdIcon = thirdIcon;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.fifthIcon = fifthIcon;
    this.typeSpinner = typeSpinner;
    this.sixthIcon = sixthIcon;
    this.saveButton = saveButton;
    this.progressState = progressState;
    this.closeImage = closeImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
