/*
 * Receives an UpcomingLiveModel, a LiveUpcomingRecordedModel and a selected AllRecordModel through
 * separate setters, plus a boolean that toggles loading.
 */
package app.view.contract;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface UpcomingLiveView extends BaseView {
    void showUpcomingLive(UpcomingLiveModel upcomingLive);
    void showRecordedLive(LiveUpcomingRecordedModel upcomingRecorded);
    void loadingData(boolean visibility);
    /**
     * Has the same signature as RecordVideoView.setSelectedRecordVideo, so a class implementing
     * both interfaces satisfies them with a single method.
     */
    void setSelectedRecordVideo(AllRecordModel selectedRecordVideo);
}
