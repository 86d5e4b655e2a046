/*
 * Keeps references to a circular progress bar, a percentage TextView and a nested ContentBinding,
 * and exposes the RelativeLayout root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class CircularProgressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar progressCircle;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ContentBinding includedBinding;

  public CircularProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar progressCircle, @NonNull TextView percentText,
      @NonNull ContentBinding includedBinding) {
    this.rootView = rootView;
    this.progressCircle = progressCircle;
    this.percentText = percentText;
    this.includedBinding = includedBinding;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
