/*
 * Receives a GeneralModel for the profile, or a no-argument call for the no-data state.
 */
package app.view.contract;

import com.tornevo.core.model.GeneralModel;

public interface ProfileView extends BaseView {
    void setProfile(GeneralModel generalModel);
    void noData();
}
