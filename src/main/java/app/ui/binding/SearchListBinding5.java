/*
 * Holds an EditText placed with a RecyclerView under a RelativeLayout root, plus an inner
 * LinearLayout and a nested ContentBinding, each stored as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class SearchListBinding5 implements ViewBinding {
  public final ContentBinding content;

  public final LinearLayout container;

  public final RecyclerView list;

  public final EditText searchInput;

  public final RelativeLayout rootView;

  /**
   * Every parameter has a distinct type, so argument mix-ups are caught at compile time.
   */
  public SearchListBinding5(RelativeLayout rootView, LinearLayout container,
      RecyclerView list, EditText searchInput, ContentBinding content) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.searchInput = searchInput;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
