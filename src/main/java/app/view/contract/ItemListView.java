/*
 * Declares one setView method that takes a raw item list.
 */
package app.view.contract;

import java.util.List;

public interface ItemListView extends BaseView {
    void setView(List itemList);
}
