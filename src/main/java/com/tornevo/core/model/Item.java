package com.tornevo.core.model;

/** One entry of a pick list (a channel or a membership), picked by its id. */
public class Item {
    /**
     * This is the only field, and equals is not overridden, so two items with the same id are
     * still distinct.
     */
    public String id;
}
