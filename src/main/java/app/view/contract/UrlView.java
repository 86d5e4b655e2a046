/*
 * Declares a single setter that takes a url string.
 */
package app.view.contract;

public interface UrlView extends BaseView {
    void setUrl(String url);
}
