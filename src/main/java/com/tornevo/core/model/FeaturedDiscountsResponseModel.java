package com.tornevo.core.model;

import java.util.List;

/** The coupons the backend features for an item. */
public class FeaturedDiscountsResponseModel {
    /**
     * This is null unless filled, and each coupon is a DiscountModel.
     */
    public List<DiscountModel> data;
}
