/*
 * Receives a raw list of dialog items and a no-argument call to hide the dialog.
 */
package app.view.contract;

import java.util.List;

public interface DialogListView extends BaseView {
    void setDialogItems(List itemList);
    void hideDialog();
}
