/*
 * Serializable holder of a course plan's id, read only through its single getter.
 */
package com.tornevo.core.model;

/** A course's subscription plan as the backend sends it. */
public class CourseSubscriptionModel implements java.io.Serializable {
    private String rzp_plan_id;

    public String getRzp_plan_id() {
        return rzp_plan_id;
    }
}
