/*
 * Does not extend BaseView. It takes the video position as an int.
 */
package app.view.contract;

public interface VideoPositionView {
    void setVideoPosition(int videoPosition);
}
