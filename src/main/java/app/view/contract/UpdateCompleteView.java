/*
 * Declares one no-argument call that reports an update as complete.
 */
package app.view.contract;

public interface UpdateCompleteView extends BaseView {
    void onUpdateComplete();
}
