package binding

/** Writes an entry's data into the file the disk store hands it. */
interface IndicatorBinding
