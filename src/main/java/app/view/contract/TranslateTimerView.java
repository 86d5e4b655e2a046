/*
 * The timer arrives as a String. The interface also declares a success call, a visibility flag and
 * a no-connection signal.
 */
package app.view.contract;

public interface TranslateTimerView extends BaseView {
    void setTimer(String time);
    void onSuccess();
    void setTranslateVisibility(boolean b);
    void setLayoutForNoConnection();
}
