package com.tornevo.core.model;

/** A store (book) order sold together with the item; its delivery address goes with the payment. */
public class StoreOrderModel {
    public String address;
    public String city;
    public String pincode;
    public String state;
    public String landmark;
    /**
     * The quantity is text, like the address fields, so parse it before any arithmetic.
     */
    public String quantity;
    public String phoneNumber2;
    public String postOffice;
    public String careOf;
}
