package us.zoom.unite.logic;

/** A logic unit of a unite (web app) screen. */
public interface IUniteLogic {
    /** The toasts a logic unit can ask its screen to show. */
    enum ToastType {
        /**
         * The only toast: the screen's web view could not be created.
         */
        CREATE_WEBVIEW_ERROR
    }

    void showToast(ToastType id);
}
