package bytes

/**
 * This is an alias, not a wrapper: Buffer and okio.Buffer are the same type.
 */
typealias Buffer = okio.Buffer
