package com.tornevo.core.model;

/** The prices and options the payment sheet or the payment form shows for one item. */
public class PaymentDetailsModel {
    public final String priceKicker;
    public final String priceWithoutGst;
    public final String uhsPrice;
    public final String image;
    /**
     * Flags and prices stay as the backend's text, so compare flags as strings, not booleans.
     */
    public final String isBookSelected;
    public final String currency;
    public final String enableInternationalPrice;
    public final String folderWiseCourse;

    /**
     * Every argument is a String, so swapping two of them still compiles; pass them in field
     * order.
     */
    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String image,
                               String isBookSelected, String currency, String enableInternationalPrice,
                               String folderWiseCourse) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
        this.isBookSelected = isBookSelected;
        this.currency = currency;
        this.enableInternationalPrice = enableInternationalPrice;
        this.folderWiseCourse = folderWiseCourse;
    }
}
