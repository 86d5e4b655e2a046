package entity

import status.StatusType

/** One entry a lookup found, with its status. */
class ResultEntry(val status: StatusType)
