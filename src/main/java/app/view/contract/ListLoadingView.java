/*
 * Takes a raw list and a boolean that toggles visibility of a loading state.
 */
package app.view.contract;

import java.util.List;

public interface ListLoadingView extends BaseView {
    void setList(List mList);
    void loading(boolean visibility);
}
