package gesture;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

/**
 * Gestures on the meeting's floating window (kind 3): a drag moves the window, a tap brings the
 * meeting screen back.
 */
public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MeetingWindowHelper target;
    public final int kind;

    public ViewGestureListener(MeetingWindowHelper target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // True claims each touch from its start, so scrolls and taps follow.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) target.floatingView.getLayoutParams();
        // distance is the last position minus the current one, so subtracting moves the window
        // with the finger: a 12 px drag right gives -12 and x grows by 12. The int cast drops
        // fractions.
        params.x -= (int) distanceX;
        params.y -= (int) distanceY;
        target.windowManager.updateViewLayout(target.floatingView, params);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // The activity is held weakly; once it is collected, a tap does nothing but is still
        // consumed.
        Activity activity = target.activityRef == null ? null : target.activityRef.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MyMeetingActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT, as the meeting's other ways back in.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
        return true;
    }
}
