/*
 * setVideoLinks pairs one AllRecordYoutubeClassModel with its typed Request list, and
 * fetchVimeoUrls receives such a record on its own. setSelectedRecordVideo takes an AllRecordModel
 * instead.
 */
package app.view.contract;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Request;

import java.util.List;

public interface RecordVideoView extends BaseView {
    void setVideoLinks(AllRecordYoutubeClassModel youtubeRecord, List<Request> requests);
    void setSelectedRecordVideo(AllRecordModel selectedRecordVideo);
    void fetchVimeoUrls(AllRecordYoutubeClassModel selectedRecord);

}
