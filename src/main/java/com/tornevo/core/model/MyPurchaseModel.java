package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

/** A purchase as the backend sends it: the item bought, its type ("1" a course) and its courses. */
public class MyPurchaseModel {
    public String itemid;
    /**
     * The type is text, not a number, so a course is found by comparing with "1".
     */
    public String itemtypeid;
    /**
     * Starts as an empty list, so a body with no course field gives no courses rather than null.
     */
    public List<PurchasedCourseModel> course = new ArrayList<>();
}
