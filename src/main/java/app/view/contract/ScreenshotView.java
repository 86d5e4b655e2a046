/*
 * Answers a boolean query about screenshots, and receives the selected LiveVideoModel through a
 * setter.
 */
package app.view.contract;

import com.tornevo.core.model.LiveVideoModel;

public interface ScreenshotView extends BaseView {
    boolean isScreenshotEnabled();
    void setSelectedLiveVideoModel(LiveVideoModel selectedLiveVideoModel);
}
