/*
 * Receives FirebaseLiveDoubtModel changes and a no-argument rating notice. setVoiceCallToken takes
 * a single string parameter named appId.
 */
package app.view.contract;

import com.tornevo.core.model.FirebaseLiveDoubtModel;

public interface LiveDoubtView extends BaseView {
    void onLiveDoubtChange(FirebaseLiveDoubtModel firebaseLiveDoubtModel);
    void setVoiceCallToken(String appId);
    void ratingSubmitted();

}
