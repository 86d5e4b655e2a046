package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the views of a comment-style row: an avatar, name and time texts, a footer, a nested
 * RecyclerView and a ContentBinding. All fields are final and set only in the constructor, and
 * getRoot returns the LinearLayout root.
 */
public final class CommentRowBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView avatar;

  /**
   * A RecyclerView nested in the row; it shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  public final RecyclerView replies;

  public final ContentBinding content;

  public final LinearLayout footer;

  public final TextView nameText;

  public final TextView timeText;

  public CommentRowBinding(LinearLayout root, ImageView avatar,
      RecyclerView replies, ContentBinding content,
      LinearLayout footer, TextView nameText, TextView timeText) {
    this.root = root;
    this.avatar = avatar;
    this.replies = replies;
    this.content = content;
    this.footer = footer;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
