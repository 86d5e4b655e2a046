/*
 * Declares one call that hands the implementer a message string to show.
 */
package app.view.contract;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
