package app.runtime

/** What hands out the system clipboard; ClipboardHolder is the one that does. */
interface ClipboardApi
