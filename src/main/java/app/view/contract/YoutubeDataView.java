/*
 * Receives a single YoutubeDataApiModel.
 */
package app.view.contract;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView {
    void setData(YoutubeDataApiModel modelObj);
}
