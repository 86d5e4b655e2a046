/*
 * Does not extend BaseView. It takes a Data object, or an error code and message; the code is a
 * boxed Integer, so it can be null.
 */
package app.view.contract;

import com.tornevo.core.model.liveVideoDetailsModel.Data;

public interface LiveVideoDetailsView {
    void setLiveVideoDetails(Data liveVideoDetailsModel);
    void handleLiveVideoErrors(Integer code, String message);
}
