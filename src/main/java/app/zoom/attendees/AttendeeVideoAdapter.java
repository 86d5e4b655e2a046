/*
 * A RecyclerView adapter that shows one square live-video tile for each meeting participant id,
 * and highlights the tile at selectedPosition. setAttendees replaces the id list. It drops webinar
 * attendees by looking up each user's role through the Zoom SDK. onCreateViewHolder builds tiles
 * sized to itemSize, and onBindViewHolder points a tile's video unit at the id for its position.
 * selectedPosition and selectedView together hold the selection, and binding keeps them in step.
 */
package app.zoom.attendees;

import attendees.ButtonSize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.ZoomSDK;

public final class AttendeeVideoAdapter extends RecyclerView.Adapter {
    public MyMeetingActivity activity;
    public View.OnClickListener clickListener;
    public ArrayList attendees;
    public int itemSize;
    public ButtonSize listener;
    public int selectedPosition;
    public View selectedView;

    /**
     * Returns true only when the meeting service exists, the meeting is a webinar, the user is
     * found and that user's role is attendee; otherwise, including in ordinary meetings, it
     * returns false.
     */
    public static boolean isWebinarAttendee(long j) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        if (inMeetingService != null) {
            if (inMeetingService.isWebinarMeeting()) {
                InMeetingUserInfo userInfoById = inMeetingService.getUserInfoById(j);
                if (userInfoById != null
                        && userInfoById.getInMeetingUserRole() == InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE) {
                    return true;
                }
            }
        }
        return false;
    }

    public final long getSelectedAttendeeId() {
        int i = this.selectedPosition;
        // -1 means nothing is selected. For example, with selectedPosition 3 and two ids stored,
        // the result is -1.
        long j = -1;
        if (i >= 0) {
            if (i < this.attendees.size()) {
                j = ((Long) this.attendees.get(this.selectedPosition)).longValue();
            }
        }
        return j;
    }

    /**
     * This method clears the old list first, so a null list leaves the adapter empty. It does not
     * notify observers.
     */
    public final void setAttendees(List list) {
        this.attendees.clear();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                long longValue = ((Number) it.next()).longValue();
                // Webinar attendees are filtered out, so adapter positions count only the ids that
                // are kept.
                if (!isWebinarAttendee(longValue)) {
                    arrayList.add(Long.valueOf(longValue));
                }
            }
            if (!arrayList.isEmpty()) {
                this.attendees.addAll(arrayList);
            }
        }
    }

    @Override
    public final int getItemCount() {
        if (this.attendees == null) {
            return 0;
        }
        return this.attendees.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Long l = (Long) this.attendees.get(i);
        ButtonVariation buttonVariation = (ButtonVariation) holder;
        // Holders are recycled, so the previous attendee's video unit is removed before this one
        // is added; otherwise a tile could keep showing an earlier participant.
        buttonVariation.videoView.getVideoViewManager().removeAllAttendeeVideoUnit();
        buttonVariation.videoView.getVideoViewManager().addAttendeeVideoUnit(l, buttonVariation.renderInfo);
        View itemView = buttonVariation.itemView;
        // The row is tagged with the attendee id and the video view with its adapter position.
        itemView.setTag(l);
        buttonVariation.videoView.setTag(Integer.valueOf(i));
        // Moves the highlight from the previously selected item to this one.
        if (i == this.selectedPosition) {
            View view = this.selectedView;
            if (view != null) {
                // Only one row keeps the highlight: the background of the previously highlighted
                // view is cleared before this row takes it over.
                view.setBackgroundResource(0);
            }
            itemView.setBackgroundResource(2131232946);
            this.selectedView = itemView;
            return;
        }
        // A recycled row may still carry the highlight, so every row that is not selected is
        // reset.
        itemView.setBackgroundResource(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.activity).inflate(2131559142, viewGroup, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Tiles are square, with width equal to height, which is itemSize pixels.
        layoutParams.height = this.itemSize;
        layoutParams.width = layoutParams.height;
        view.setLayoutParams(layoutParams);
        // Every row shares the one click listener held by the adapter.
        view.setOnClickListener(this.clickListener);
        ButtonVariation buttonVariation = new ButtonVariation(view);
        buttonVariation.videoView = (MobileRTCVideoView) view.findViewById(2131364919);
        // Asks for the video surface to be drawn above other media surfaces in the same window.
        buttonVariation.videoView.setZOrderMediaOverlay(true);
        buttonVariation.renderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        buttonVariation.renderInfo.aspect_mode = 3;
        buttonVariation.renderInfo.is_border_visible = true;
        return buttonVariation;
    }
}
