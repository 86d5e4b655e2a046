package app.motion

/** The tags a motion view transition sets and clears on its views (-1: none; the library keeps them private). */
class ViewTransitionTags(@JvmField val setsTag: Int, @JvmField val clearsTag: Int)
