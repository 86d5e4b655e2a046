package com.tornevo.core.model;

/** A tile of the home screen; its type names what it opens (e.g. "TEST_PASS"). */
public class Tile {
    /**
     * The type is null when absent, so compare with the constant first, as in
     * "TEST_PASS".equals(type).
     */
    private String type;

    public String getType() {
        return type;
    }
}
