/*
 * Takes a status string, plus a mute flag paired with the id of the user it applies to.
 */
package app.view.contract;

public interface LiveStatusView extends BaseView {
    void setStatus(String status);
    void setAdminSideMute(boolean toMute, String userId);

}
