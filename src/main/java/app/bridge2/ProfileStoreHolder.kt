package app.bridge2

/**
 * The log forest behind [app.registry.TaskDispatcher]: with no trees planted, its calls log nothing.
 */
class ProfileStoreHolder(val kind: Int) {
    companion object {
        @JvmStatic
        fun start() {}

        @JvmStatic
        fun stop() {}

        @JvmStatic
        fun pause() {}

        @JvmStatic
        fun resume() {}

        @JvmStatic
        fun cancel() {}
    }
}
