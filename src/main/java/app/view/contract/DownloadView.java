/*
 * getDownloadModel returns a NewDownloadModel for a title id string. The other three methods push
 * an integer progress value, a DownloadRequest status, and a text message.
 */
package app.view.contract;

import com.tornevo.core.model.NewDownloadModel;

import download.DownloadRequest;

public interface DownloadView extends BaseView {
    NewDownloadModel getDownloadModel(String titleId);
    void setDownloadProgress(int progress);
    void showDownloadStatus(DownloadRequest request);
    void showDownloadMessage(String msg);
}
