/*
 * Binds a progress list item through a shared ID-to-slot table: the public constructor asks
 * ViewMapper for six view slots using sViewsWithIds, and the private one casts those slots, hands
 * the ImageView in slot 4 to the superclass and marks the binding dirty. The dirty flag, guarded
 * by the instance lock, is what hasPendingBindings reports and clearDirtyFlags resets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.ViewMapper;

public final class ProgressItemBinding extends BaseImageViewHolder {
  /**
   * Maps view IDs to slot indices 1 through 5 of the array obtainBindings returns; slot 0 has no
   * entry. Filled once by the static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  public ProgressItemBinding(View r) {
    this(r, ViewMapper.obtainBindings(r, 6, sViewsWithIds));
  }

  /**
   * Each cast throws ClassCastException if the view at that slot has a different type.
   */
  private ProgressItemBinding(View r, Object[] object) {
    super(r, ((ImageView) object[4]));
    RelativeLayout badge = ((RelativeLayout) object[3]);
    TextView summary = ((TextView) object[5]);
    ProgressBar progress = ((ProgressBar) object[2]);
    RecyclerView tag = ((RecyclerView) object[1]);
    FrameLayout content = ((FrameLayout) object[0]);
    content.setTag(null);
    setView(r);
    // Setting a bit before requestRebind keeps hasPendingBindings true until clearDirtyFlags runs.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void clearDirtyFlags() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

  static {
    sViewsWithIds.put(2131367300, 1);
    sViewsWithIds.put(2131366908, 2);
    sViewsWithIds.put(2131365812, 3);
    sViewsWithIds.put(2131365811, 4);
    sViewsWithIds.put(2131365813, 5);
  }
}
