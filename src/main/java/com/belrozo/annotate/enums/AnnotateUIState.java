package com.belrozo.annotate.enums;

/**
 * What the annotation UI shows: nothing, the small menu bar or the full toolbar.
 */
public enum AnnotateUIState {
    GONE,
    BAR,
    TOOLBAR;

    /**
     * For TOOLBAR, both isBar and isGone are false.
     */
    public boolean isBar() {
        return this == BAR;
    }

    public boolean isGone() {
        return this == GONE;
    }
}
