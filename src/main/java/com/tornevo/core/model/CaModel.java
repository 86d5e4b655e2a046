package com.tornevo.core.model;

/** One current-affairs item; type "1" marks a daily one. */
public class CaModel {
    /**
     * Compare this as text: a daily item carries the string "1", not a number.
     */
    public String type;
    public String title;
    /** The font the title is written for, by name (TypefaceResolver), if any. */
    public String font;
}
