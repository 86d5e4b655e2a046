package com.tornevo.core.model;

/** What the payment sheet shows and sells: one item with its price. */
public class DialogPaymentModel {
    public String itemId;
    public ItemType itemType;
    public String title;
    public String image;
    public String price;
    /**
     * Prices are strings, so parse them before computing anything.
     */
    public String priceKicker;
    public String priceWithoutGst;
    public String uhsPrice;
    public String currency;
    public String enableInternationalPrice;
    public String folderWiseCourse;
    public String isBookSelected;
    public String isTestPassCompulsory;
    /**
     * This is an int, unlike the string flags beside it, and setTestPassSelected writes it.
     */
    public int isTestPassSelected;
    /**
     * When this is true, InterestedPaymentModel charges extendedValidityPrice instead of price, as
     * long as that value is set.
     */
    public boolean isExtended;
    public String extendedValidityPrice;
    public String disableDiscountCode;

    /** The kind of item sold; its key is what the backend's item_type fields take. */
    public static class ItemType {
        public final int key;

        public ItemType(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Equality and hash both use key alone, so two instances with the same key match in maps
         * and sets.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof ItemType && ((ItemType) other).key == key;
        }

        @Override
        public int hashCode() {
            return key;
        }
    }

    public String getItemId() {
        return itemId;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEnableInternationalPrice() {
        return enableInternationalPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setTestPassSelected(int selected) {
        isTestPassSelected = selected;
    }
}
