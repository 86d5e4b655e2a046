package app.zoom.attendees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;

/**
 * View holder of one attendee's video cell in AttendeeVideoAdapter.
 */
public final class ButtonVariation extends RecyclerView.ViewHolder {
    /**
     * Both start null until whoever binds this cell sets them.
     */
    public MobileRTCVideoView videoView;
    public MobileRTCVideoUnitRenderInfo renderInfo;

    public ButtonVariation(View itemView) {
        super(itemView);
    }
}
