package us.zoom.proguard

/** A message-list module that works on the list's data store. */
interface ModuleWithStore {
    /**
     * Hands the module the message list's data store to work on.
     */
    fun onSetStore(store: MessageDataStore)
}
