/*
 * Receives pop-ups as a single raw list.
 */
package app.view.contract;

import java.util.List;

public interface PopUpView extends BaseView {
    void setPopUps(List popUps);
}
