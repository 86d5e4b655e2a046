package app.runtime

/** The window's pausable frame clock as the lifecycle observer reads it: the latch frames wait on. */
class LatchHolder(val latch: Any = T.M_2())
