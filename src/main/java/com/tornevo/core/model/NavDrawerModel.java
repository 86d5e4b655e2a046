package com.tornevo.core.model;

/** An item of the server's navigation drawer list, shown by position; its type names the screen it opens. */
public class NavDrawerModel {
    /**
     * This is a boxed Integer, so it is null when the server omits it, and unboxing it then
     * throws.
     */
    private Integer position;
    private String type;

    public String getType() {
        return type;
    }

    public Integer getPosition() {
        return position;
    }
}
