/*
 * Receives records as a raw list, and a no-argument request to refresh the list.
 */
package app.view.contract;

import java.util.List;

public interface RecordListView extends BaseView {
    void setRecords(List records);
    void refreshList();
}
