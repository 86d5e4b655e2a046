package async;

import android.view.View;

/**
 * The click handler AttendeeVideoAdapter sets on each attendee's cell.
 */
public interface ClickListener extends View.OnClickListener {
}
