package status

/** A lookup entry's status: none, or found. */
enum class StatusType { NONE, FOUND }
