package com.tornevo.core.model;

/** The item a purchase reminder notification names. */
public class PurchaseNotificationModel {
    public final String itemId;
    public final String title;
    public final String price;

    /**
     * A null item throws NullPointerException. The three fields are copied once, not linked to
     * item.
     */
    public PurchaseNotificationModel(DialogPaymentModel item) {
        itemId = item.itemId;
        title = item.title;
        price = item.price;
    }
}
