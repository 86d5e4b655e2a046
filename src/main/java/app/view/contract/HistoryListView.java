/*
 * Offers a no-argument call for the no-data state and a raw list of entries.
 */
package app.view.contract;

import java.util.List;

public interface HistoryListView extends BaseView {
    void noData();
    void setEntries(List data);
}
