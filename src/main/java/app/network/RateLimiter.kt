package app.network

import timing.TimeUnitConfig

/** Limits how often something is done, counting time in the config's unit. */
class RateLimiter(@JvmField val config: TimeUnitConfig)
