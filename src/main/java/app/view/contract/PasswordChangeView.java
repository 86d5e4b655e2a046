/*
 * Receives either a success message string or an error call that takes no arguments.
 */
package app.view.contract;

public interface PasswordChangeView extends BaseView {
    void changedSuccessfully(String message);
    void error();
}
