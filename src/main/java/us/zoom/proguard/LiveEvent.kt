package us.zoom.proguard

/** A one-off value posted through LiveData (a toast's text). */
class LiveEvent<T>(val content: T)
