package app.extras;

/**
 * Stand-in for a download library's request extras (key/value pairs carried with a download), a library
 * not served here; HolderH's type-13 holder only keeps it.
 */
public class ExtrasBundle {
}
