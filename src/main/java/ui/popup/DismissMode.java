/*
 * Lists the five dismissal options that a popup setting can take.
 */
package ui.popup;

public enum DismissMode {
    outside,
    anywhere,
    targetView,
    selfView,
    outsideTargetAndMessage

}
