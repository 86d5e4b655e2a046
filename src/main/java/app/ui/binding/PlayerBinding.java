/*
 * Pairs a LinearLayout root with the StyledPlayerView it contains. getRoot returns the
 * LinearLayout, and playerView is reached directly through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  public PlayerBinding(@NonNull LinearLayout rootView, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
