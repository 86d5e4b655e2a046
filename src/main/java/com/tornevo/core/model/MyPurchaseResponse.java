package com.tornevo.core.model;

/** The user's purchases as the backend sends them. */
public class MyPurchaseResponse {
    /**
     * Starts as an empty list, so a body with no data gives no purchases rather than null.
     */
    public java.util.List<MyPurchaseModel> data = new java.util.ArrayList<>();
}
