package us.zoom.proguard

/** A chat callback bridge to the native core: knows whether it has been set up. */
abstract class BaseChatUI {
    var isInitialized = false
        private set

    abstract fun getTag(): String

    /**
     * Overrides must call super, or isInitialized no longer matches the state.
     */
    open fun initialize() {
        isInitialized = true
    }

    open fun unInitialize() {
        isInitialized = false
    }
}
