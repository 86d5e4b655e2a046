/*
 * Returns the remaining time as a long, and signals OMR mode, an invalid test and the end of a
 * test.
 */
package app.view.contract;

public interface TestTimerView extends BaseView {
    long getRemainingTime();
    void setOmrUI(boolean isOmrTest);
    void invalidTest();
    void endTest();
}
