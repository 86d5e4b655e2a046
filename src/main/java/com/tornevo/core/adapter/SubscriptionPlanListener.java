package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

/** Told which subscription plan of a course the user picked. */
public interface SubscriptionPlanListener {
    /**
     * Called with the whole plan model of the plan the user picked.
     */
    void selectedPlan(CourseSubscriptionModel courseSubscriptionModel);
}
