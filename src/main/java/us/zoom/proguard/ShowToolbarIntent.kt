package us.zoom.proguard

/** Why the meeting toolbar is asked to show: a meeting event, the user, or something that holds it on screen. */
sealed class ShowToolbarIntent {
    /**
     * All cases are data-free objects; a when over this sealed class must cover all sixteen.
     */
    object StateChanged : ShowToolbarIntent()
    object StatusUpdated : ShowToolbarIntent()
    object ModeSwitched : ShowToolbarIntent()
    object LayoutUpdated : ShowToolbarIntent()
    object SceneChanged : ShowToolbarIntent()
    object ContentChanged : ShowToolbarIntent()
    object UserTapped : ShowToolbarIntent()
    object UserAction : ShowToolbarIntent()
    object ToolbarHeld : ShowToolbarIntent()
    object MenuShown : ShowToolbarIntent()
    object DialogShown : ShowToolbarIntent()
    object PanelShown : ShowToolbarIntent()
    object PopupShown : ShowToolbarIntent()
    object SheetShown : ShowToolbarIntent()
    object TipShown : ShowToolbarIntent()
    object OverlayShown : ShowToolbarIntent()
}
