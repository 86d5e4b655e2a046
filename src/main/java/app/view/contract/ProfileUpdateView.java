/*
 * Receives a message for a profile update, and a separate call to dismiss the progress bar.
 */
package app.view.contract;

public interface ProfileUpdateView extends BaseView {
    void profileUpdated(String message);
    void dismissProgressBar();
}
