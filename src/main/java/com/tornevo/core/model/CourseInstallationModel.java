package com.tornevo.core.model;

/** One instalment of a course's price; instalments are listed by number. */
public class CourseInstallationModel {
    /**
     * This is an Integer, not an int, so a missing number reads null. Unbox it with care.
     */
    private Integer insNo;

    public Integer getInsNo() {
        return insNo;
    }
}
