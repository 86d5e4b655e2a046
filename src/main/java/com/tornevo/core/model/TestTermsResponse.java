package com.tornevo.core.model;

/** A test's terms: the page that shows them. */
public class TestTermsResponse {
    /**
     * Both data and termsUrl can be null, so check each before opening the page.
     */
    public Data data;

    public static class Data {
        public String termsUrl;
    }
}
