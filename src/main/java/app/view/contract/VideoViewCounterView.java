/*
 * getVideoDetailsById takes a VideoDetailsView as a parameter, plus id, folder and title strings
 * and a string named send.
 */
package app.view.contract;

public interface VideoViewCounterView extends BaseView {
    void getVideoDetailsById(VideoDetailsView videoDetailsView, String videoId, String folderId, String videoTitle, String send);
    void updateVideoView(String videoId, int totalViews);
}
