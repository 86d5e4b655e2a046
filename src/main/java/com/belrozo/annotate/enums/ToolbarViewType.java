package com.belrozo.annotate.enums;

/**
 * How a toolbar entry is drawn: an icon button, a divider or a plain image.
 */
public enum ToolbarViewType {
    /**
     * Adding or reordering constants changes the ordinal of the ones after them.
     */
    SHAPE_ICON,
    DIVIDER,
    IMAGEVIEW
}
