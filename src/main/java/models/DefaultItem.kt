package models

/** An item with nothing set yet. */
class DefaultItem
