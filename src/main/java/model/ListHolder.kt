package model

/** The items of a list shown for choosing (the player's track overrides). */
class ListHolder(val items: List<Any?>)
