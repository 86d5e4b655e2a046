package us.zoom.proguard

/** A service bound to the share source view model; unbound when the view model is cleared. */
interface ShareSourceCommunicatorService {
    /**
     * Releases the binding; the view model calls it when it is cleared.
     */
    fun unbind()
}
