package com.tornevo.core.model;

/** A coupon the user asks to apply to an item. */
public class DiscountRequestModel {
    public final String couponCode;
    public final String installmentNo;
    public final String itemType;
    public final String itemId;
    public final DialogPaymentModel item;

    /**
     * All fields are final. itemId and itemType are taken as given and are not checked against
     * item.
     */
    public DiscountRequestModel(String couponCode, String installmentNo, String itemType, String itemId, DialogPaymentModel item) {
        this.couponCode = couponCode;
        this.installmentNo = installmentNo;
        this.itemType = itemType;
        this.itemId = itemId;
        this.item = item;
    }
}
