package us.zoom.proguard

/**
 * Registers a render delegate's observers on the conference's live data. No conference live data
 * exists in this build, so it registers nothing.
 */
class AddOrRemoveConfLiveDataImpl
