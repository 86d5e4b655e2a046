package us.zoom.zmsg.model

/** A file shared in a chat. */
class MMZoomFile
