/*
 * Holds direct references to the views of a form screen: several images, a submit button, nine
 * EditText inputs, a spinner, a hint and error text, under a RelativeLayout root. Two constructors
 * take the same views in different parameter orders and record which one was used in layoutId.
 * getRoot returns rootView whatever that value is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FormBinding3 implements ViewBinding {
  /**
   * Set to 0 or 1 by the constructor that ran. It does not change which view getRoot returns, so
   * within this class it only records which argument order built the instance.
   */
  public final int layoutId;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView clearImage;

  /**
   * A second RelativeLayout inside the form. It is the one argument whose position differs between
   * the two constructors.
   */
  @NonNull
  public final RelativeLayout secondaryLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * firstInput to thirdInput and fourthInput to eighthInput are consecutive EditText parameters in
   * both constructors, so their order must match the views they come from; a shifted argument
   * still compiles.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final EditText fifthInput;

  @NonNull
  public final EditText sixthInput;

  @NonNull
  public final EditText seventhInput;

  @NonNull
  public final EditText eighthInput;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView errorText;

  /**
   * Layout-0 order: secondaryLayout comes eighth, after clearImage. Runs of neighbouring ImageView
   * parameters, such as pickImage, iconImage and leftImage, share a type, so a positional slip
   * compiles and binds the wrong view.
   */
  public FormBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull Button submitButton, @NonNull ImageView photoImage,
      @NonNull ImageView cameraImage, @NonNull EditText nameInput,
      @NonNull ImageView clearImage, @NonNull RelativeLayout secondaryLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView pickImage,
      @NonNull ImageView iconImage, @NonNull TextView hintText,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull EditText firstInput, @NonNull EditText secondInput,
      @NonNull EditText thirdInput, @NonNull ImageView deleteImage,
      @NonNull EditText fourthInput, @NonNull EditText fifthInput,
      @NonNull EditText sixthInput, @NonNull EditText seventhInput,
      @NonNull EditText eighthInput, @NonNull Spinner categorySpinner,
      @NonNull TextView errorText) {
    this.layoutId = 0;
    this.rootView = rootView;
    this.backImage = backImage;
    this.submitButton = submitButton;
    this.photoImage = photoImage;
    this.cameraImage = cameraImage;
    this.nameInput = nameInput;
    this.clearImage = clearImage;
    this.secondaryLayout = secondaryLayout;
    this.avatarImage = avatarImage;
    this.pickImage = pickImage;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.deleteImage = deleteImage;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.categorySpinner = categorySpinner;
    this.errorText = errorText;
  }

  /**
   * Layout-1 order is the same as the other constructor except that secondaryLayout moves to
   * third, right after backImage. Java can tell the two overloads apart because the third
   * parameter is a RelativeLayout here and a Button in the other.
   */
  public FormBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout secondaryLayout, @NonNull Button submitButton,
      @NonNull ImageView photoImage, @NonNull ImageView cameraImage,
      @NonNull EditText nameInput, @NonNull ImageView clearImage,
      @NonNull ImageView avatarImage, @NonNull ImageView pickImage,
      @NonNull ImageView iconImage, @NonNull TextView hintText,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull EditText firstInput, @NonNull EditText secondInput,
      @NonNull EditText thirdInput, @NonNull ImageView deleteImage,
      @NonNull EditText fourthInput, @NonNull EditText fifthInput,
      @NonNull EditText sixthInput, @NonNull EditText seventhInput,
      @NonNull EditText eighthInput, @NonNull Spinner categorySpinner,
      @NonNull TextView errorText) {
    this.layoutId = 1;
    this.rootView = rootView;
    this.backImage = backImage;
    this.secondaryLayout = secondaryLayout;
    this.submitButton = submitButton;
    this.photoImage = photoImage;
    this.cameraImage = cameraImage;
    this.nameInput = nameInput;
    this.clearImage = clearImage;
    this.avatarImage = avatarImage;
    this.pickImage = pickImage;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.deleteImage = deleteImage;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.categorySpinner = categorySpinner;
    this.errorText = errorText;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The default label shares case 0, so layoutId 0, 1 or any other value returns the same
    // rootView.
    switch (this.layoutId) {
      default:
      case 0:
        return rootView;
    }
  }
}
