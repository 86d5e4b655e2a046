package events

/** A result posted to a downloads callback (MultiEventHandler kinds 24 and beyond). */
class ResultEvent
