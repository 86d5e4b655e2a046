/*
 * Holds the views of a card built on a ConstraintLayout root: a MaterialCardView, TextViews for
 * title, date, author, summary, comment count, score, time and emptyView, an AdvancedWebView, a
 * tags LinearLayout, a vote icon, a comments RecyclerView and an optional ContentBinding.
 * Everything comes from the constructor and nothing is looked up. getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import app.async.ContentBinding;
import im.delight.android.webview.AdvancedWebView;

public final class WebCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView authorView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final TextView commentCountView;

  /**
   * The only nullable member, so code using it must handle its absence.
   */
  @Nullable public final ContentBinding contentBinding;

  @NonNull public final TextView dateView;

  @NonNull public final TextView emptyView;

  @NonNull public final RecyclerView commentsList;

  @NonNull public final TextView scoreView;

  @NonNull public final TextView summaryView;

  @NonNull public final TextView timeView;

  @NonNull public final TextView titleView;

  @NonNull public final LinearLayout tagsLayout;

  @NonNull public final ImageView voteIcon;

  @NonNull public final AdvancedWebView webView;

  /**
   * The parameters run card, title, web view, date, author, summary, tags, comment count, score,
   * vote icon, time, comments list and empty view, with contentBinding last. Eight of them are
   * TextViews, so swapping two of those still compiles.
   */
  public WebCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView titleView, @NonNull AdvancedWebView webView, @NonNull TextView dateView,
      @NonNull TextView authorView, @NonNull TextView summaryView,
      @NonNull LinearLayout tagsLayout, @NonNull TextView commentCountView,
      @NonNull TextView scoreView, @NonNull ImageView voteIcon, @NonNull TextView timeView,
      @NonNull RecyclerView commentsList, @NonNull TextView emptyView,
      @Nullable ContentBinding contentBinding) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.webView = webView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.summaryView = summaryView;
    this.tagsLayout = tagsLayout;
    this.commentCountView = commentCountView;
    this.scoreView = scoreView;
    this.voteIcon = voteIcon;
    this.timeView = timeView;
    this.commentsList = commentsList;
    this.emptyView = emptyView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
