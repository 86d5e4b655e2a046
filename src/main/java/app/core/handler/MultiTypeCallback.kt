package app.core.handler

/** A callback of several kinds; [kind] tells which, [target] is what it acts for (ListBinding2's download wiring: kind 6). */
class MultiTypeCallback(@JvmField var target: Any?, @JvmField val kind: Int)
