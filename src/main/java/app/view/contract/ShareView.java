/*
 * Receives a ShareDetailsModel, or a message for an empty data set.
 */
package app.view.contract;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void setShareData(ShareDetailsModel shareData);
    void emptyDataSet(String message);
}
