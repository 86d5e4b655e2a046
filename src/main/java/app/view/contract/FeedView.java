/*
 * Receives a raw feed list through setView and a FeedDataModel through a separate setter.
 */
package app.view.contract;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseView {
    void setView(List feeds);
    void setFeedData(FeedDataModel feedDataModel);
}
