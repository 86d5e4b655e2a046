package us.zoom.business.buddy

/** A contact's extended info (phone numbers and the like) that a module service reads. */
interface IBuddyExtendInfo
