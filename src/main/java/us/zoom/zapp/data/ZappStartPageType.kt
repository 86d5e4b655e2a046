package us.zoom.zapp.data

/** The page an app screen starts on: the launcher, an app, or an app the user was invited to. */
enum class ZappStartPageType {
    /**
     * Its name is the launcher's app id in ZappLauncherComponent.
     */
    LAUNCHER_PAGE,
    APP_PAGE,
    INVITED_APP_PAGE,
}
