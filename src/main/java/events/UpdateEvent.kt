package events

/** An update posted to a downloads callback (MultiEventHandler kind 23). */
class UpdateEvent
