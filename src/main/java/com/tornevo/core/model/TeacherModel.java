package com.tornevo.core.model;

/** A teacher a doubt can be asked to. */
public class TeacherModel {
    /**
     * The name is null when the backend omits it, so display code must allow for that.
     */
    private String name;

    public String getName() {
        return name;
    }
}
