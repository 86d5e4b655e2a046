package com.tornevo.core.model;

/** A bottom navigation tab as the server lists it: its place, title and type (a BottomNavType value). */
public class BottomNavModel {
    private int position;
    private String title;
    private String type;

    /**
     * Type should hold a BottomNavType value.
     */
    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Position is the only field that can change after construction. Title and type stay as
     * constructed.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
