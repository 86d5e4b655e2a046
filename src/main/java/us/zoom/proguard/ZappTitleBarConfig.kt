package us.zoom.proguard

/** How an app title bar starts: with a back button or not. */
class ZappTitleBarConfig private constructor(val showBack: Boolean) {
    companion object {
        /** In a meeting the page is a panel of the meeting, without a back button. */
        @JvmStatic
        fun createForConf(): ZappTitleBarConfig = ZappTitleBarConfig(false)

        /**
         * The private constructor makes these factories the only way to build a config.
         */
        @JvmStatic
        fun create(showBack: Boolean): ZappTitleBarConfig = ZappTitleBarConfig(showBack)
    }
}
