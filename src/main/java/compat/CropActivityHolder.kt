package compat

/** The crop screen that an image pick's result goes to. */
class CropActivityHolder(@JvmField val activity: Any?)
