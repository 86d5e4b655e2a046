package ui.popup;

/**
 * Three indicator shape choices for a popup: circle, arrow or none.
 */
public enum IndicatorShape {
    circle,
    arrow,
    none
}
