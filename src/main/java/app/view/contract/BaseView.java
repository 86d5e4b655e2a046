package app.view.contract;

/**
 * The callbacks that every screen's presenter may call; a screen overrides the ones it needs.
 */
public interface BaseView {
    /**
     * Every callback defaults to doing nothing, so a screen that skips one ignores that call.
     */
    default void addedFreePurchase() {
    }

    default void showToast(String message) {
    }

    default void setLayoutForNoResult(String message) {
    }

    default void logout() {
    }

    default void showPleaseWaitDialog() {
    }

    default void dismissPleaseWaitDialog() {
    }

    default void checkResult(String status, String message, int code, String extra) {
    }

    default void jwtTokenGenerated(String jwt, String zoomWeb, String zoomType) {
    }

    default void openZoomMeeting(String userid, String meetingID) {
    }
}
