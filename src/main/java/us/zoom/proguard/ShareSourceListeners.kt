package us.zoom.proguard

/** Told of the share sources: the list, its highest priority, and a source that should be shown now. */
interface ShareSourceChangedListener {
    /**
     * Every method has an empty default; a listener overrides only what it needs.
     */
    fun onShareSourceListChanged(list: ShareSourceInfoList?) {}

    fun onHighestPriorityChanged(holder: ShareSessionHolder?) {}

    fun onShareSourceRequiredAutoChanged(holders: ShareSessionHolder?) {}
}

/** Holds the share source listeners. */
interface ShareSourceStateListener {
    fun registerListener(listener: ShareSourceChangedListener)

    fun unregisterListener(listener: ShareSourceChangedListener)
}

/**
 * The subscription to the share sources, under the names its three layers call it (the handler, the
 * data source that wraps it and the use case): each layer implements the members it serves.
 * getSubscribedShareSource and setSubscribedShareSource are the handler's getCurrentShareSource.
 */
interface ShareSourceSubscriber {
    /**
     * The defaults do nothing and report no source; each layer overrides only the members it
     * serves.
     */
    fun getCurrentShareSource(): ShareSessionHolder? = null

    fun getCurrentShareSource(info: ShareSessionHolder?) {}

    /**
     * The getter and setter forward to the two getCurrentShareSource overloads, so overriding
     * those changes these too.
     */
    fun getSubscribedShareSource(): ShareSessionHolder? = getCurrentShareSource()

    fun setSubscribedShareSource(currentShareSource: ShareSessionHolder?) = getCurrentShareSource(currentShareSource)

    /**
     * Both validity checks default to false: a layer that doesn't override them treats every
     * source as invalid.
     */
    fun isShareSubscriptionInfoValid(info: ShareSessionHolder): Boolean = false

    fun refreshShareSourceList(reason: ShareSourceChangeReason) {}

    fun registerShareSourceChangedListener(listener: ShareSourceChangedListener) {}

    fun unregisterShareSourceChangedListener(listener: ShareSourceChangedListener) {}

    fun synchronizeSpecificShareSource(info: ShareSessionHolder) {}

    fun notifyShareSourceRequiredAutoChanged(info: ShareSessionHolder?) {}

    fun resetShareSourceSubscriptionHelper() {}

    fun clear() {}

    fun setRecommendedShareSource(info: ShareSessionHolder) {}

    fun isShareSourceValid(info: ShareSessionHolder): Boolean = false

    fun setDisplayShareSource(ui: ShareSessionHolder?) {}

    fun refreshRecommendedShareSource(info: ShareSessionHolder?) {}

    fun addListener(listener: ShareSourceChangedListener) {}

    fun removeListener(listener: ShareSourceChangedListener) {}

    fun handleReason(reason: ShareSourceChangeReason) {}
}
