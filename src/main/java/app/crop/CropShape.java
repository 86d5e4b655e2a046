package app.crop;

/** The type of shape of cropping frame. */
public enum CropShape {

    /**
     * ShapeSwitchMaps hard-codes these ordinals, so keep the constant order.
     */
    RECTANGLE,

    OVAL,

    RECTANGLE_VERTICAL_ONLY,

    RECTANGLE_HORIZONTAL_ONLY
    ;


}
