package us.zoom.core.model

/** The kinds of mainboard a module can build its module for (none is built in this build). */
enum class ZmMainboardType
