/*
 * Separates success and error paths for both sending and verifying; both error callbacks carry a
 * string.
 */
package app.view.contract;

public interface OtpVerificationView extends BaseView {
    void otpSent(String message);
    void otpVerified();
    void otpSentError(String error);
    void otpVerifyError(String error);
}
