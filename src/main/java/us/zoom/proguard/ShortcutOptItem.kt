package us.zoom.proguard

/** One shortcut of the chat compose box: its code, label and icon (0 where it has none). */
class ShortcutOptItem(val code: Int, val labelRes: Int, val iconRes: Int)
