/*
 * Two frame shapes whose ordinals ShapeSwitchMaps indexes as literal positions.
 */
package app.crop;

public enum BasicCropShape {
    RECTANGLE,
    OVAL
}
