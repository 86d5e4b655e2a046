package com.tornevo.core.model;

/** An exam a doubt can be asked for. */
public class DoubtExamDataModel {
    /**
     * There is no setter or constructor, so this stays null unless the body fills it.
     */
    private String examName;

    public String getExamName() {
        return examName;
    }
}
