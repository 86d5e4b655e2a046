package us.zoom.proguard

/** A message sent to a module service, with its data. */
class ServiceMessage<T>(val data: T)
