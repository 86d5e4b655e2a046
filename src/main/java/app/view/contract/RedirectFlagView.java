/*
 * redirect takes a single boolean parameter named visibility.
 */
package app.view.contract;

public interface RedirectFlagView extends BaseView {
    void redirect(boolean visibility);
}
