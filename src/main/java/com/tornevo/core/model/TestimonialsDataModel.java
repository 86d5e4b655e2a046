package com.tornevo.core.model;

import java.io.Serializable;

/** A testimonial handed to its screen as the "testimonial" extra; the app reads none of its fields. */
public class TestimonialsDataModel implements Serializable {
}
