package com.tornevo.core.model;

/** The study materials the backend sends. */
public class MaterialResponse {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public java.util.List<StudyModel> data;
}
