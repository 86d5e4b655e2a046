/*
 * Passes a quiz title string to moveToTestTitleFragment.
 */
package app.view.contract;

public interface TestTitleNavView extends BaseView {
    void moveToTestTitleFragment(String quizTitle);
}
