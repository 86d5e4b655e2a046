package queue

/** Stand-in for the download library's background handler wrapper (ListBinding2 hands it on). */
class HandlerQueue
