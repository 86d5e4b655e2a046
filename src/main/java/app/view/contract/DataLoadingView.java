/*
 * Accepts a raw item list, a loading flag and a no-argument signal for the no-connection layout.
 */
package app.view.contract;

import java.util.List;

public interface DataLoadingView extends BaseView {
    void setItems(List items);
    void loadingData(boolean isLoading);
    void setLayoutForNoConnection();
}
