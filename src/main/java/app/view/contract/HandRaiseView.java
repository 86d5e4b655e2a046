/*
 * Both callbacks carry a channel name, paired with either a token string or a HandRaiseModel.
 */
package app.view.contract;

import com.tornevo.core.model.HandRaiseModel;

public interface HandRaiseView extends BaseView {
    void setToken(String token, String channelName);
    void setHandRaiseModel(HandRaiseModel handRaiseModel, String channelName);
}
