package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a coupon: the discount, or the reason it was refused. */
public class DiscountResponseModel {
    public String message;
    /**
     * The discount is read from the JSON key data and may be null, so read message as well.
     */
    @SerializedName("data")
    public DiscountModel discount;
}
