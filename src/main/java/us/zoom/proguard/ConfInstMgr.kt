package us.zoom.proguard

/** The conference instance manager is the conference context manager. */
typealias ConfInstMgr = ConfContextManager
