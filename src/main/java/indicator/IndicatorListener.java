/*
 * Callback contract for reacting when indicator state has been updated.
 */
package indicator;

public interface IndicatorListener {

    void onIndicatorUpdated();
}
