/*
 * Holds the views of a screen built around an ExoPlayer PlayerView under a LinearLayout root,
 * together with eight Buttons, three MaterialSpinners, one EditText, three TextViews, a
 * CircleImageView, an ImageView, four LinearLayouts and three RelativeLayouts. Four members are
 * nested holders or bindings rather than plain views (IncludedViewHolder, ListBinding2,
 * ContentBinding and ToolbarBinding), so part of the screen's views live one level down in those
 * objects. The constructor only assigns fields and looks up or validates nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.helpers.IncludedViewHolder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import app.async.ContentBinding;

public final class PlayerFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final IncludedViewHolder includedViewHolder;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MaterialSpinner materialSpinner1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button button4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ListBinding2 listBinding2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialSpinner materialSpinner2;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final MaterialSpinner materialSpinner3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Same nested binding type that several other bindings here hold, so code written against
   * ContentBinding works on this instance too.
   */
  @NonNull
  public final ContentBinding contentBinding;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Typed as ExoPlayer's PlayerView. This binding only holds the reference and does nothing to
   * attach or release a player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button button7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button8;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public PlayerFormBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText editText,
      @NonNull LinearLayout linearLayout1, @NonNull IncludedViewHolder includedViewHolder,
      @NonNull CircleImageView circleImageView, @NonNull TextView textView1,
      @NonNull MaterialSpinner materialSpinner1, @NonNull Button button2, @NonNull Button button3,
      @NonNull LinearLayout linearLayout2, @NonNull Button button4, @NonNull TextView textView2,
      @NonNull ListBinding2 listBinding2, @NonNull LinearLayout linearLayout3,
      @NonNull MaterialSpinner materialSpinner2, @NonNull Button button5, @NonNull Button button6,
      @NonNull RelativeLayout relativeLayout2, @NonNull MaterialSpinner materialSpinner3,
      @NonNull TextView textView3, @NonNull LinearLayout linearLayout4,
      @NonNull ContentBinding contentBinding, @NonNull RelativeLayout relativeLayout3,
      @NonNull PlayerView playerView, @NonNull Button button7, @NonNull ImageView imageView,
      @NonNull Button button8, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.button1 = button1;
    this.relativeLayout1 = relativeLayout1;
    this.editText = editText;
    this.linearLayout1 = linearLayout1;
    this.includedViewHolder = includedViewHolder;
    this.circleImageView = circleImageView;
    this.textView1 = textView1;
    this.materialSpinner1 = materialSpinner1;
    this.button2 = button2;
    this.button3 = button3;
    this.linearLayout2 = linearLayout2;
    this.button4 = button4;
    this.textView2 = textView2;
    this.listBinding2 = listBinding2;
    this.linearLayout3 = linearLayout3;
    this.materialSpinner2 = materialSpinner2;
    this.button5 = button5;
    this.button6 = button6;
    this.relativeLayout2 = relativeLayout2;
    this.materialSpinner3 = materialSpinner3;
    this.textView3 = textView3;
    this.linearLayout4 = linearLayout4;
    this.contentBinding = contentBinding;
    this.relativeLayout3 = relativeLayout3;
    this.playerView = playerView;
    this.button7 = button7;
    this.imageView = imageView;
    this.button8 = button8;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout. Views inside the nested bindings are reached through those
    // fields, not from here.
    return rootView;
  }
}
