package com.tornevo.core.model;

/** A PDF of an OMR test (its question paper). */
public class TestPdfModel {
    public String title;
    /**
     * The url is the paper's link as sent, and it is null when the body omits it.
     */
    public String url;
}
