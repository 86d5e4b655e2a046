/*
 * Offers a no-argument redirect call, or a failure message carried in a status string.
 */
package app.view.contract;

public interface RedirectView extends BaseView {
    void redirectToMyCourses();
    void showFailedMessage(String status);
}
