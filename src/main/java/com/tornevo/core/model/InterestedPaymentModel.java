package com.tornevo.core.model;

/**
 * The interest form's payment request: the item of the payment sheet, the user who asks, and the
 * store order's delivery address when a book is sold with it.
 */
public class InterestedPaymentModel {
    public String itemId;
    public String itemName;
    public String itemType;
    public String amount;
    public String isBookSelected;
    /**
     * These defaults hold unless a constructor overwrites them, and the address fields change only
     * when a store order is given.
     */
    public String isStudyMaterialSelected = "0";
    public String isExtended;
    public String extendedValidity;
    public String extendedValidityPrice;
    public String upsellItems = "";
    public String upsellPrice = "";
    public String installmentNo = "";
    public String pricingPlanId;
    public String bharatStudyTeacherId = "";
    public String isAddressPresent = "0";
    public String address = "";
    public String city = "";
    public String pincode = "";
    public String state = "";
    public String landmark = "";
    public String quantity = "";
    public String phoneNumber2 = "";
    public String postOffice = "";
    public String careOf = "";
    public String phone;
    public String userId;
    public String email;
    public String submittedPhoneNo;
    public String rzpKey;
    public String referCredits;
    public String couponCode;
    public String baseUrl;

    public InterestedPaymentModel(DialogPaymentModel item) {
        itemId = item.itemId;
        itemName = item.title;
        // A missing item type becomes an empty string, not the text "null".
        itemType = item.itemType == null ? "" : String.valueOf(item.itemType.key);
        // For example, with isExtended true, price "999" and extendedValidityPrice "1299", amount
        // is "1299". If extendedValidityPrice is null, amount is "999".
        amount = item.isExtended && item.extendedValidityPrice != null ? item.extendedValidityPrice : item.price;
        isBookSelected = item.isBookSelected;
        // The boolean goes out as the string "1" or "0".
        isExtended = item.isExtended ? "1" : "0";
        extendedValidityPrice = item.extendedValidityPrice;
    }

    public InterestedPaymentModel(DialogPaymentModel item, StoreOrderModel order) {
        // This runs the item constructor first, then marks the address as present and copies the
        // order's delivery fields over the defaults.
        this(item);
        isAddressPresent = "1";
        address = order.address;
        city = order.city;
        pincode = order.pincode;
        state = order.state;
        landmark = order.landmark;
        quantity = order.quantity;
        phoneNumber2 = order.phoneNumber2;
        postOffice = order.postOffice;
        careOf = order.careOf;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }
}
