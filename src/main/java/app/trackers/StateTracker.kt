package app.trackers

/** A device state that work constraints follow (battery, network, storage): its current value. */
class StateTracker(@JvmField var currentState: Any?)
