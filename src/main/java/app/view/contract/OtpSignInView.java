/*
 * Reports an OTP sent to a number string, an incorrect OTP, and a successful verification that
 * carries an OTPSignInResponse.
 */
package app.view.contract;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpSignInView extends BaseView {
    void OTPSentSuccessfully(String number);
    void inCorrectOTP();
    void verifiedSuccessfully(OTPSignInResponse o);
}
