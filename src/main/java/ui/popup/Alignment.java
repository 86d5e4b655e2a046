/*
 * Two alignment choices for a popup: automatic or centered.
 */
package ui.popup;

public enum Alignment {
    auto,
    center
}
