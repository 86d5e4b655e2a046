/*
 * Holds direct references to the views of one inflated layout, so callers reach them as final
 * fields instead of looking each one up. The constructor stores each argument unchanged and checks
 * nothing. getRoot hands back the outer RelativeLayout, which is the view to attach or set as
 * content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
  public final RelativeLayout root;

  public final Button primaryButton;

  public final LinearLayout buttonRow;

  public final ImageButton leadingButton;

  public final RelativeLayout titleLayout;

  public final ImageView logoView;

  public final Button secondaryButton;

  public final ImageButton trailingButton;

  /**
   * Not a View itself but an object built over a child view, as ListDetailBinding.inflate shows
   * with bindToolbar; reach its views through it.
   */
  public final ContentBinding content;

  public ActionBarBinding(RelativeLayout root, Button primaryButton,
      LinearLayout buttonRow, ImageButton leadingButton,
      RelativeLayout titleLayout, ImageView logoView,
      Button secondaryButton, ImageButton trailingButton,
      ContentBinding content) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.buttonRow = buttonRow;
    this.leadingButton = leadingButton;
    this.titleLayout = titleLayout;
    this.logoView = logoView;
    this.secondaryButton = secondaryButton;
    this.trailingButton = trailingButton;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
