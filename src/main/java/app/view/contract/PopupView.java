/*
 * Does not extend BaseView. It shows a popup from a raw list.
 */
package app.view.contract;

import java.util.List;

public interface PopupView {
    void showPopup(List res);
}
