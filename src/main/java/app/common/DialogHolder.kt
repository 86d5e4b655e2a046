package app.common

/** Holds the dialog a worker closes. */
class DialogHolder(@JvmField val dialog: Any?)
