package com.tornevo.core.model;

/** A discount coupon: its code and the price the item has with it. */
public class DiscountModel {
    public String couponCode;
    public String discountedPrice;

    public DiscountModel() {
    }

    /**
     * This copies both strings, and passing null throws NullPointerException.
     */
    public DiscountModel(DiscountModel other) {
        couponCode = other.couponCode;
        discountedPrice = other.discountedPrice;
    }
}
