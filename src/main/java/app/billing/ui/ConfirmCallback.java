/*
 * Declares one no-argument method, onConfirm, for callers to implement.
 */
package app.billing.ui;

public interface ConfirmCallback {
    void onConfirm();
}
