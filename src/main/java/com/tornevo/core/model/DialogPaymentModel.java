package com.tornevo.core.model;

/** What the payment sheet shows and sells: one item with its price. */
public class DialogPaymentModel {
}
