/*
 * Data-binding class for an exam notice card. executeBindings copies the title, views value and
 * date/time from the ExamSpecialModel in the inherited exam field into three text views.
 * dirtyFlags records which bindings are still waiting for that refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExamSpecialItemBinding extends ExamSpecialViewHolder {
  /**
   * Filled once by the static block with four entries, each keyed by a resource id and paired with
   * a fixed int.
   */
  public static final SparseIntArray viewIds;

  /**
   * Bit set of pending changes; this class reads and writes it only inside synchronized(this)
   * blocks.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imgBtn, 4);
    viewIds.put(R.id.cardNotification, 5);
    viewIds.put(R.id.txt_notice, 6);
    viewIds.put(R.id.text_date, 7);
  }

  public ExamSpecialItemBinding(View root, ImageView imageView, MaterialCardView cardView,
      ImageButton imageButton, MaterialTextView firstText, MaterialTextView secondText,
      MaterialTextView thirdText) {
    super(root, imageView, cardView, imageButton, firstText, secondText, thirdText);
  }

  /**
   * Executes any pending bindings.
   */
  @Override
  public final void executeBindings() {
    final long prevDirtyFlags;
    // The flags are copied and cleared under the lock, so a change flagged while the views are
    // being bound sets fresh bits for the next pass instead of being wiped out by this one.
    synchronized (this) {
      prevDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String exportId = null;
    ExamSpecialModel examModelExam = this.exam;
    String datefullName = null;
    String datecode = null;
    // Either of the two low bits (mask 3) triggers a refresh. With flags 0 the text views are left
    // untouched.
    boolean exportId1 = (prevDirtyFlags & 3) != 0;

    if (exportId1) {
      // When exam is null, the three locals stay null and null is passed to each setText call.
      if (examModelExam != null) {
        // read exam.title
        exportId = examModelExam.getTitle();
        // read exam.dateAndTime
        datefullName = examModelExam.getDateAndTime();
        // read exam.views
        datecode = examModelExam.getViews();
      }
    }

    if ((prevDirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(titleText, exportId);
      TextViewBindingAdapter.setText(subtitleText, datecode);
      TextViewBindingAdapter.setText(dateText, datefullName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work whenever any bit is set; for example, flags 2 gives true and 0 gives
    // false.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
