/*
 * Declares two callbacks that do not extend BaseView: one takes a billing message string, and the
 * other takes a payment result flag with a message.
 */
package app.view.contract;

public interface BillingView {
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean playBillingResponse,String message);
}
