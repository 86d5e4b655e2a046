package com.tornevo.core.model;

/** An item of the server's navigation drawer list, shown by position. */
public class NavDrawerModel {
    private Integer position;

    public Integer getPosition() {
        return position;
    }
}
