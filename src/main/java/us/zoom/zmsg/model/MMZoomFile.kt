package us.zoom.zmsg.model

/** A file shared in a chat message, as the file menus take it. The messenger here holds no files. */
class MMZoomFile
