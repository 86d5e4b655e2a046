/*
 * Does not extend BaseView. It receives an AllRecordModel for the video details.
 */
package app.view.contract;

import com.tornevo.core.model.AllRecordModel;

public interface VideoDetailsView {
    void setVideoDetails(AllRecordModel data);
}
