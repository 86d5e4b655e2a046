/*
 * Passes the uploaded url string to the implementer on success.
 */
package app.view.contract;

public interface UploadView extends BaseView {
    void uploadedSuccessfully(String url);
}
