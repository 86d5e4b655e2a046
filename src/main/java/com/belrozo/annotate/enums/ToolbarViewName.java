package com.belrozo.annotate.enums;

/**
 * The entries of the annotation toolbar.
 */
public enum ToolbarViewName {
    /**
     * Names are lower camel case, so valueOf needs the exact spelling.
     */
    selectBtn,
    textBtn,
    penBtn,
    stampBtn,
    spotLightBtn,
    eraserBtn,
    pickColorBtn,
    undoBtn,
    redoBtn,
    deleBtn,
    saveBtn,
    divider,
    closeBtn
}
