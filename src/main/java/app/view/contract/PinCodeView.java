/*
 * pinCodeStatus takes a boxed Boolean, which can be null, unlike the primitive flag taken by
 * loadingData.
 */
package app.view.contract;

import java.util.List;

public interface PinCodeView extends BaseView {
    void loadingData(boolean visibility);
    void setProducts(List res);
    void pinCodeStatus(Boolean success, String message);
    void kill();
}
