/*
 * Takes a typed list of UpcomingLiveModel entries, a boolean for the no-data state, and one
 * UpcomingLiveModel that is passed separately.
 */
package app.view.contract;

import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface LiveListView extends BaseView {
    void setPreviousLive(List<UpcomingLiveModel> upcomingLiveModel);
    void noData(boolean response);
    void setLiveModel(UpcomingLiveModel todaySchedule);
}
