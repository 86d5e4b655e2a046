package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An order the backend opened for a payment, or the reason it did not. */
public class RazorPayOrderModel {
    public String message;
    /**
     * The body's key is order_id, and this annotation keeps that mapping if the field is renamed.
     */
    @SerializedName("order_id")
    public String orderId;
    public String amount;
}
