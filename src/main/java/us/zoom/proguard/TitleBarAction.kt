package us.zoom.proguard

/** A tap on an app title bar's buttons. */
sealed class TitleBarAction {
    /**
     * Each action is a stateless singleton, so a when over TitleBarAction can be exhaustive.
     */
    object TitleBarBack : TitleBarAction()
    object TitleBarHome : TitleBarAction()
    object TitleBarSent : TitleBarAction()
    object TitleBarMore : TitleBarAction()
    object TitleBarOpened : TitleBarAction()
}
