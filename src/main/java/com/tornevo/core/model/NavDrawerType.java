package com.tornevo.core.model;

/** The navigation drawer's item types the app treats on its own: the testimonials. */
public enum NavDrawerType {
    /**
     * The stored text equals the constant's name, so name() and getType() agree.
     */
    TESTIMONIAL("TESTIMONIAL");

    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
