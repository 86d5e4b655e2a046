package com.tornevo.core.model;

/** A marketing notification; they are listed by expiry. */
public class MarketingNotification {
    /**
     * The expiry is held as text, not a date, so listing by expiry has to parse it or compare
     * strings.
     */
    private String expiryOn;

    public String getExpiryOn() {
        return expiryOn;
    }
}
