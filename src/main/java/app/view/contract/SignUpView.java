/*
 * Receives the registered SignUpModel, or an error message string.
 */
package app.view.contract;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void userRegisteredSuccessfully(SignUpModel user);
    void signUpError(String message);
}
