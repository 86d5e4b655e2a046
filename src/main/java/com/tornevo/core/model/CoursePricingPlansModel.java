package com.tornevo.core.model;

/** One pricing plan of a course. */
public class CoursePricingPlansModel {
}
