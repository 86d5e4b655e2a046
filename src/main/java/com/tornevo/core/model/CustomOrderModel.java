package com.tornevo.core.model;

/** An order for the item of the payment sheet, under the chosen subscription plan. */
public class CustomOrderModel {
    /**
     * item and planId are fixed at construction; only the test pass choice can change.
     */
    public final DialogPaymentModel item;
    public final String planId;
    private String testPassSelected;

    public CustomOrderModel(DialogPaymentModel item, String planId) {
        this.item = item;
        this.planId = planId;
    }

    /**
     * This returns a String, not a boolean, and reads null until it is set.
     */
    public String isTestPassSelected() {
        return testPassSelected;
    }

    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }
}
