package us.zoom.zapp.data

/** Which app runtime instance (the main client or the meeting) an app runs in. */
enum class ZappAppInst { PT_INST, CONF_INST }
